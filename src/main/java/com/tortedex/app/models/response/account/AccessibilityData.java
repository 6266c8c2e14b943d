/*
 * Gson target for an object with one `label` string, which stays null when the key is absent.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class AccessibilityData{

	@SerializedName("label")
	private String label;

	public String getLabel(){
		return label;
	}
}
