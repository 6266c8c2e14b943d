/*
 * Describes a compact link by its navigation endpoint, style string, title and tracking string,
 * each null when its key is absent.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class CompactLinkRenderer{

	@SerializedName("navigationEndpoint")
	private NavigationEndpoint navigationEndpoint;

	/**
	 * Style is kept as the free string sent.
	 */
	@SerializedName("style")
	private String style;

	@SerializedName("title")
	private Title title;

	@SerializedName("trackingParams")
	private String trackingParams;

	public NavigationEndpoint getNavigationEndpoint(){
		return navigationEndpoint;
	}

	public String getStyle(){
		return style;
	}

	public Title getTitle(){
		return title;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
