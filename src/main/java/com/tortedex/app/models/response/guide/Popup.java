/*
 * Popup content holding either a multi-page menu or a voice search dialog renderer; Gson fills
 * whichever key the JSON carries and leaves the other null.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class Popup{

	@SerializedName("multiPageMenuRenderer")
	private MultiPageMenuRenderer multiPageMenuRenderer;

	@SerializedName("voiceSearchDialogRenderer")
	private VoiceSearchDialogRenderer voiceSearchDialogRenderer;

	public MultiPageMenuRenderer getMultiPageMenuRenderer(){
		return multiPageMenuRenderer;
	}

	public VoiceSearchDialogRenderer getVoiceSearchDialogRenderer(){
		return voiceSearchDialogRenderer;
	}
}
