/*
 * Only the browse endpoint is mapped here, so Gson skips any other keys the endpoint object
 * carries.
 */
package com.tortedex.app.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class NavigationEndpoint{

	@SerializedName("browseEndpoint")
	private BrowseEndpoint browseEndpoint;

	public BrowseEndpoint getBrowseEndpoint(){
		return browseEndpoint;
	}
}
