/*
 * Describes a search box through a clear button, config, search endpoint, tracking string, icon
 * and placeholder text, each read from its annotated key. Config wraps the web searchbox config
 * and ClearButton wraps a full button renderer, so each needs one more getter call to reach its
 * data.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class FusionSearchboxRenderer{

	@SerializedName("clearButton")
	private ClearButton clearButton;

	@SerializedName("config")
	private Config config;

	@SerializedName("searchEndpoint")
	private SearchEndpoint searchEndpoint;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("icon")
	private Icon icon;

	/**
	 * Null when the placeholderText key is absent.
	 */
	@SerializedName("placeholderText")
	private PlaceholderText placeholderText;

	public ClearButton getClearButton(){
		return clearButton;
	}

	public Config getConfig(){
		return config;
	}

	public SearchEndpoint getSearchEndpoint(){
		return searchEndpoint;
	}

	public String getTrackingParams(){
		return trackingParams;
	}

	public Icon getIcon(){
		return icon;
	}

	public PlaceholderText getPlaceholderText(){
		return placeholderText;
	}
}
