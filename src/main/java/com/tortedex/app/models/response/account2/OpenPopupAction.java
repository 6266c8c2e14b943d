/*
 * Describes opening a popup: the popup object, its type string and a reuse flag, all filled by
 * Gson.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class OpenPopupAction {

	@SerializedName("popup")
	private Popup popup;

	/**
	 * A primitive, so it reads false when the key is absent.
	 */
	@SerializedName("beReused")
	private boolean beReused;

	@SerializedName("popupType")
	private String popupType;

	public Popup getPopup() {
		return popup;
	}

	public String getPopupType() {
		return popupType;
	}

	public boolean isBeReused() {
		return beReused;
	}
}
