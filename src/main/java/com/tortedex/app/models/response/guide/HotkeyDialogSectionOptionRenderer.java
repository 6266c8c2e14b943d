/*
 * Pairs a raw hotkey string with a readable Label and a HotkeyAccessibilityLabel. Gson copies the
 * hotkey text as given, without parsing it into key codes.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class HotkeyDialogSectionOptionRenderer{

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
