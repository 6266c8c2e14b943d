/*
 * Holds one iconType string, matching Icon field for field; it is null if absent.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class IconImage{

	@SerializedName("iconType")
	private String iconType;

	public String getIconType(){
		return iconType;
	}
}
