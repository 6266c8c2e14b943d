/*
 * Holds an icon type string and an icon badge renderer; either getter returns null when its key is
 * absent from the JSON.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Icon{

	@SerializedName("iconBadgeRenderer")
	private IconBadgeRenderer iconBadgeRenderer;

	@SerializedName("iconType")
	private String iconType;

	public IconBadgeRenderer getIconBadgeRenderer(){
		return iconBadgeRenderer;
	}

	public String getIconType(){
		return iconType;
	}
}
