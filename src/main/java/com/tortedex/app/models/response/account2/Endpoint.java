/*
 * Combines a browse endpoint, a click tracking string and command metadata read from one JSON
 * object.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Endpoint{

	/**
	 * The browse id sits one level further down, through getBrowseEndpoint().getBrowseId().
	 */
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
