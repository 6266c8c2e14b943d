/*
 * Holds one buttonRenderer that Gson reads from the matching key; the getter returns null if it is
 * missing.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class ForwardButton{

	@SerializedName("buttonRenderer")
	private ButtonRenderer buttonRenderer;

	public ButtonRenderer getButtonRenderer(){
		return buttonRenderer;
	}
}
