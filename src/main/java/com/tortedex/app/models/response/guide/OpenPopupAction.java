/*
 * Reads a Popup object, a popupType string and a beReused flag from JSON; the flag is primitive,
 * so it reads false when absent.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class OpenPopupAction{

	@SerializedName("beReused")
	private boolean beReused;

	@SerializedName("popup")
	private Popup popup;

	@SerializedName("popupType")
	private String popupType;

	public Popup getPopup(){
		return popup;
	}

	public String getPopupType(){
		return popupType;
	}

	public boolean isBeReused(){
		return beReused;
	}
}
