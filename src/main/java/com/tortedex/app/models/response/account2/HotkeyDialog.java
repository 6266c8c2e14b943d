/*
 * Outer wrapper holding the hotkey dialog renderer, which carries the dialog's title, sections and
 * dismiss button.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class HotkeyDialog{

	@SerializedName("hotkeyDialogRenderer")
	private HotkeyDialogRenderer hotkeyDialogRenderer;

	public HotkeyDialogRenderer getHotkeyDialogRenderer(){
		return hotkeyDialogRenderer;
	}
}
