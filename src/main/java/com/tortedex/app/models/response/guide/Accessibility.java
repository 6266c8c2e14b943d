/*
 * Wraps one accessibilityData object read by Gson; the getter returns null if the key was missing.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class Accessibility{

	@SerializedName("accessibilityData")
	private AccessibilityData accessibilityData;

	public AccessibilityData getAccessibilityData(){
		return accessibilityData;
	}
}
