/*
 * Same wrapper shape as the exit and back buttons: a single button renderer, or null.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ForwardButton{

	@SerializedName("buttonRenderer")
	private ButtonRenderer buttonRenderer;

	public ButtonRenderer getButtonRenderer(){
		return buttonRenderer;
	}
}
