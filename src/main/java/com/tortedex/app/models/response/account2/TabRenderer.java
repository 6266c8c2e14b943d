/*
 * One tab with its content, a tracking string and a selected flag that reads false when the JSON
 * omits it.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class TabRenderer {

	@SerializedName("selected")
	private boolean selected;

	@SerializedName("content")
	private Content content;

	@SerializedName("trackingParams")
	private String trackingParams;

	public Content getContent() {
		return content;
	}

	public String getTrackingParams() {
		return trackingParams;
	}

	public boolean isSelected() {
		return selected;
	}
}
