/*
 * Carries a multi-page menu's style and tracking strings plus a spinner flag, all read by Gson.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class MultiPageMenuRenderer {

	@SerializedName("style")
	private String style;

	@SerializedName("trackingParams")
	private String trackingParams;

	/**
	 * A primitive boolean, so JSON without this key reads as false, not null.
	 */
	@SerializedName("showLoadingSpinner")
	private boolean showLoadingSpinner;

	public String getStyle() {
		return style;
	}

	public String getTrackingParams() {
		return trackingParams;
	}

	public boolean isShowLoadingSpinner() {
		return showLoadingSpinner;
	}
}
