/*
 * Holds a click action: a show-engagement-panel endpoint and its click-tracking string, both set
 * by Gson from JSON; either may be null.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class OnClick {

	@SerializedName("showEngagementPanelEndpoint")
	private ShowEngagementPanelEndpoint showEngagementPanelEndpoint;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	public String getClickTrackingParams() {
		return clickTrackingParams;
	}

	public ShowEngagementPanelEndpoint getShowEngagementPanelEndpoint() {
		return showEngagementPanelEndpoint;
	}
}
