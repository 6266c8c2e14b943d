/*
 * One entry of a sections array, wrapping the hotkey dialog section renderer that Gson reads from
 * the matching key.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class SectionsItem {

	@SerializedName("hotkeyDialogSectionRenderer")
	private HotkeyDialogSectionRenderer hotkeyDialogSectionRenderer;
	public HotkeyDialogSectionRenderer getHotkeyDialogSectionRenderer() {
		return hotkeyDialogSectionRenderer;
	}
}
