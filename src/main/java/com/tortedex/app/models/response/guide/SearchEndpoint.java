/*
 * Maps a search endpoint object holding a tracking string, command metadata and a query string,
 * all filled by Gson.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class SearchEndpoint{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("query")
	private String query;

	/**
	 * This field's type is the class itself, so Gson maps a nested object under the same key into
	 * another instance, to whatever depth the JSON nests.
	 */
	@SerializedName("searchEndpoint")
	private SearchEndpoint searchEndpoint;

	public String getClickTrackingParams() {
		return clickTrackingParams;
	}

	public CommandMetadata getCommandMetadata() {
		return commandMetadata;
	}

	public String getQuery() {
		return query;
	}

	public SearchEndpoint getSearchEndpoint() {
		return searchEndpoint;
	}
}
