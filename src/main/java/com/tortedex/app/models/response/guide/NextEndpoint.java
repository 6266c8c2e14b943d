/*
 * Mirrors Endpoint exactly, holding browseEndpoint, clickTrackingParams and commandMetadata. All
 * three are set by Gson from the JSON keys and have no setters, so missing keys surface as null.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class NextEndpoint{

	@SerializedName("browseEndpoint")
	private BrowseEndpoint browseEndpoint;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	public BrowseEndpoint getBrowseEndpoint(){
		return browseEndpoint;
	}

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public CommandMetadata getCommandMetadata(){
		return commandMetadata;
	}
}
