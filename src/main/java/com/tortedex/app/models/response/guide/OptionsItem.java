/*
 * Wraps one options entry for Gson, which fills its single renderer field by reflection from the
 * JSON key of the same name.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class OptionsItem{

	@SerializedName("hotkeyDialogSectionOptionRenderer")
	private HotkeyDialogSectionOptionRenderer hotkeyDialogSectionOptionRenderer;

	/**
	 * Returns null when the JSON entry lacks that key, because Gson leaves unmatched fields at
	 * their defaults.
	 */
	public HotkeyDialogSectionOptionRenderer getHotkeyDialogSectionOptionRenderer() {
		return hotkeyDialogSectionOptionRenderer;
	}
}
