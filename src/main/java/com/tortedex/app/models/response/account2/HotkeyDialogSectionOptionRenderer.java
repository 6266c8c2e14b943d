/*
 * One hotkey option, holding the key string, its accessibility label wrapper and a display label.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class HotkeyDialogSectionOptionRenderer{

	/**
	 * Stored as the raw string sent, with no parsing.
	 */
	@SerializedName("hotkey")
	private String hotkey;

	@SerializedName("hotkeyAccessibilityLabel")
	private HotkeyAccessibilityLabel hotkeyAccessibilityLabel;

	@SerializedName("label")
	private Label label;

	public String getHotkey(){
		return hotkey;
	}

	public HotkeyAccessibilityLabel getHotkeyAccessibilityLabel(){
		return hotkeyAccessibilityLabel;
	}

	public Label getLabel(){
		return label;
	}
}
