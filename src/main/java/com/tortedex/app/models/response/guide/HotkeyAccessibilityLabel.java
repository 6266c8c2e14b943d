/*
 * Same shape as Accessibility, a single accessibilityData field; used by
 * HotkeyDialogSectionOptionRenderer.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class HotkeyAccessibilityLabel{

	@SerializedName("accessibilityData")
	private AccessibilityData accessibilityData;

	public AccessibilityData getAccessibilityData(){
		return accessibilityData;
	}
}
