/*
 * Carries only an iconType string; IconImage has the identical JSON shape.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class Icon{

	@SerializedName("iconType")
	private String iconType;

	public String getIconType(){
		return iconType;
	}
}
