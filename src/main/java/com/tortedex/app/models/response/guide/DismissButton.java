/*
 * Used by HotkeyDialogRenderer's dismissButton key; holds one buttonRenderer that Gson fills when
 * present.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class DismissButton{

	@SerializedName("buttonRenderer")
	private ButtonRenderer buttonRenderer;

	public ButtonRenderer getButtonRenderer(){
		return buttonRenderer;
	}
}
