/*
 * Groups the JSON pieces of a search box: a clear button, a config, an icon, placeholder text, a
 * search endpoint and a trackingParams string. Gson sets every field reflectively from its key,
 * and none has a setter or a default, so each getter yields null for a missing key.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class FusionSearchboxRenderer{

	@SerializedName("clearButton")
	private ClearButton clearButton;

	@SerializedName("config")
	private Config config;

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("placeholderText")
	private PlaceholderText placeholderText;

	@SerializedName("searchEndpoint")
	private SearchEndpoint searchEndpoint;

	@SerializedName("trackingParams")
	private String trackingParams;

	public ClearButton getClearButton(){
		return clearButton;
	}

	public Config getConfig(){
		return config;
	}

	public Icon getIcon(){
		return icon;
	}

	public PlaceholderText getPlaceholderText(){
		return placeholderText;
	}

	public SearchEndpoint getSearchEndpoint(){
		return searchEndpoint;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
