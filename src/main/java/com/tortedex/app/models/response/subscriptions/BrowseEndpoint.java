/*
 * Holds three JSON strings, browseId, canonicalBaseUrl and params, that Gson copies from a
 * NavigationEndpoint's browseEndpoint object; each stays null if its key is absent.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class BrowseEndpoint{

	@SerializedName("browseId")
	private String browseId;

	@SerializedName("canonicalBaseUrl")
	private String canonicalBaseUrl;

	@SerializedName("params")
	private String params;

	public String getBrowseId(){
		return browseId;
	}

	public String getCanonicalBaseUrl(){
		return canonicalBaseUrl;
	}

	public String getParams(){
		return params;
	}
}
