/*
 * Wraps one section entry around a single dialog section renderer, which reads as null when its
 * key is absent.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class SectionsItem{

	@SerializedName("hotkeyDialogSectionRenderer")
	private HotkeyDialogSectionRenderer hotkeyDialogSectionRenderer;

	public HotkeyDialogSectionRenderer getHotkeyDialogSectionRenderer() {
		return hotkeyDialogSectionRenderer;
	}
}
