/*
 * Gson model of where a guide entry navigates: a browse endpoint, command metadata and a click
 * tracking string. Each nested object is null when its key is missing, so callers walking
 * getBrowseEndpoint().getBrowseId() must check each step.
 */
package com.tortedex.app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class NavigationEndpoint{

	@SerializedName("browseEndpoint")
	private BrowseEndpoint browseEndpoint;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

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
