/*
 * Wraps the accessibility data for a hotkey option's label; null if accessibilityData is missing.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class HotkeyAccessibilityLabel{

	@SerializedName("accessibilityData")
	private AccessibilityData accessibilityData;

	public AccessibilityData getAccessibilityData(){
		return accessibilityData;
	}
}
