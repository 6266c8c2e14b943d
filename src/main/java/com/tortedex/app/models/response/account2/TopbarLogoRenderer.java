/*
 * Gson target for a logo description with its endpoint, icon image, an entity key and tracking
 * text. Each field is filled only when its key is present in the JSON and is null otherwise.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class TopbarLogoRenderer{

	@SerializedName("endpoint")
	private Endpoint endpoint;

	@SerializedName("iconImage")
	private IconImage iconImage;

	@SerializedName("overrideEntityKey")
	private String overrideEntityKey;

	@SerializedName("trackingParams")
	private String trackingParams;

	public Endpoint getEndpoint(){
		return endpoint;
	}

	public IconImage getIconImage(){
		return iconImage;
	}

	public String getOverrideEntityKey(){
		return overrideEntityKey;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
