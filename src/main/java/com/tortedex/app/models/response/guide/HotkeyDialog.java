/*
 * Single-field wrapper that Gson fills from hotkeyDialogRenderer, which holds a title, sections
 * and a dismiss button.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class HotkeyDialog{

	@SerializedName("hotkeyDialogRenderer")
	private HotkeyDialogRenderer hotkeyDialogRenderer;

	public HotkeyDialogRenderer getHotkeyDialogRenderer(){
		return hotkeyDialogRenderer;
	}
}
