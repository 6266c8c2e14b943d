/*
 * Wraps one iconType string that Gson reads from the JSON key of the same name.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class IconImage{

	@SerializedName("iconType")
	private String iconType;

	public String getIconType(){
		return iconType;
	}
}
