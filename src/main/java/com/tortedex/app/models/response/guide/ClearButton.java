/*
 * Reached through FusionSearchboxRenderer's clearButton key; wraps a buttonRenderer object that is
 * null when absent.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class ClearButton{

	@SerializedName("buttonRenderer")
	private ButtonRenderer buttonRenderer;

	public ButtonRenderer getButtonRenderer(){
		return buttonRenderer;
	}
}
