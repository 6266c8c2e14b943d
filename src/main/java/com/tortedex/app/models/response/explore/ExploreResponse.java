/*
 * Root object that Gson builds from the explore browse reply; everything else is reached through
 * getContents().
 */
package com.tortedex.app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the browse request sent by ExploreFragment.
 */
public class ExploreResponse{

	@SerializedName("contents")
	private Contents contents;

	public Contents getContents(){
		return contents;
	}
}
