/*
 * Describes a search action with its query, command metadata and click-tracking string, all read
 * by Gson.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class SearchEndpoint {

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("query")
	private String query;

	/**
	 * The type contains itself under this key, so Gson can read the same shape nested as deep as
	 * the JSON goes; the innermost level leaves it null.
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
