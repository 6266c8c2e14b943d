/*
 * Top of the explore reply's content tree; its renderer holds the list of tabs that the other
 * explore models hang from.
 */
package com.tortedex.app.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class Contents{

	@SerializedName("twoColumnBrowseResultsRenderer")
	private TwoColumnBrowseResultsRenderer twoColumnBrowseResultsRenderer;

	public TwoColumnBrowseResultsRenderer getTwoColumnBrowseResultsRenderer(){
		return twoColumnBrowseResultsRenderer;
	}
}
