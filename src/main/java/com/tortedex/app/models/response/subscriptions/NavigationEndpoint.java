/*
 * Gson target holding a browseEndpoint, a urlEndpoint, a commandMetadata and a click tracking
 * string. A given JSON object may supply any subset of these, and each getter whose key was not
 * supplied returns null. GuideEntryRenderer reads this class as its navigationEndpoint.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class NavigationEndpoint{

	@SerializedName("browseEndpoint")
	private BrowseEndpoint browseEndpoint;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("urlEndpoint")
	private UrlEndpoint urlEndpoint;

	public BrowseEndpoint getBrowseEndpoint(){
		return browseEndpoint;
	}

	public CommandMetadata getCommandMetadata(){
		return commandMetadata;
	}

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public UrlEndpoint getUrlEndpoint(){
		return urlEndpoint;
	}
}
