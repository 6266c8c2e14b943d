/*
 * Gson wrapper that holds one `accessibilityData` object. It is null when the JSON has no such
 * key.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Accessibility{

	@SerializedName("accessibilityData")
	private AccessibilityData accessibilityData;

	public AccessibilityData getAccessibilityData(){
		return accessibilityData;
	}
}
