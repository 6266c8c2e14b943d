/*
 * Wraps the voice search button JSON around one button renderer object, which is null when absent.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class VoiceSearchButton{

	@SerializedName("buttonRenderer")
	private ButtonRenderer buttonRenderer;

	public ButtonRenderer getButtonRenderer() {
		return buttonRenderer;
	}
}
