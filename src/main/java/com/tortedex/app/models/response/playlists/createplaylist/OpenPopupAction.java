/*
 * Gson model of a popup action with a popup body and a type string. It has no duration hint field.
 */
package com.tortedex.app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class OpenPopupAction{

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
}
