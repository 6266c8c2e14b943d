/*
 * Gson model of an action that opens a popup, holding the popup body, its type string and a
 * duration hint.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class OpenPopupAction{

	@SerializedName("popup")
	private Popup popup;

	/**
	 * This is a primitive int, so a missing key yields 0, not null.
	 */
	@SerializedName("durationHintMs")
	private int durationHintMs;

	@SerializedName("popupType")
	private String popupType;

	public int getDurationHintMs(){
		return durationHintMs;
	}

	public Popup getPopup(){
		return popup;
	}

	public String getPopupType(){
		return popupType;
	}
}
