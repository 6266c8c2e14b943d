/*
 * Holds the popup type as a plain string, null when the popupType key is missing.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class EngagementPanelPopupPresentationConfig{

	@SerializedName("popupType")
	private String popupType;

	public String getPopupType(){
		return popupType;
	}
}
