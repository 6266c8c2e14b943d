/*
 * Pairs the channel's thumbnail images with the navigation endpoint behind them, so a caller
 * reaches the browseId through getNavigationEndpoint().getBrowseEndpoint().
 */
package com.tortedex.app.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class ChannelThumbnailWithLinkRenderer{

	@SerializedName("thumbnail")
	private Thumbnail thumbnail;

	@SerializedName("navigationEndpoint")
	private NavigationEndpoint navigationEndpoint;

	public Thumbnail getThumbnail(){
		return thumbnail;
	}

	public NavigationEndpoint getNavigationEndpoint(){
		return navigationEndpoint;
	}
}
