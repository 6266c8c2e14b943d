/*
 * Holds three JSON strings, reelPlayerNavigationModel, style and trackingParams, which Gson copies
 * as-is with no parsing into enums or numbers; each is null when its key is missing.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ReelPlayerOverlayRenderer{

	@SerializedName("reelPlayerNavigationModel")
	private String reelPlayerNavigationModel;

	@SerializedName("style")
	private String style;

	@SerializedName("trackingParams")
	private String trackingParams;

	public String getReelPlayerNavigationModel(){
		return reelPlayerNavigationModel;
	}

	public String getStyle(){
		return style;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
