/*
 * Maps one tab: its accessibility data, content, endpoint, a selected flag, an identifier and a
 * tracking string. Gson fills each field from the key of the same name.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class TabRenderer{

	@SerializedName("accessibility")
	private Accessibility accessibility;

	@SerializedName("content")
	private Content content;

	@SerializedName("endpoint")
	private Endpoint endpoint;

	/**
	 * A primitive boolean, so an absent key reads as false, the same as an unselected tab.
	 */
	@SerializedName("selected")
	private boolean selected;

	@SerializedName("tabIdentifier")
	private String tabIdentifier;

	@SerializedName("trackingParams")
	private String trackingParams;

	public Accessibility getAccessibility() {
		return accessibility;
	}

	public Content getContent() {
		return content;
	}

	public Endpoint getEndpoint() {
		return endpoint;
	}

	public boolean isSelected() {
		return selected;
	}

	public String getTabIdentifier() {
		return tabIdentifier;
	}

	public String getTrackingParams() {
		return trackingParams;
	}
}
