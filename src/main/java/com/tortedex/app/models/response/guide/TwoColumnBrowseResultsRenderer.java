/*
 * Holds a list of tabs, using this package's TabsItem rather than the explore one.
 */
package com.tortedex.app.models.response.guide;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TwoColumnBrowseResultsRenderer{

	@SerializedName("tabs")
	private List<TabsItem> tabs;

	public List<TabsItem> getTabs(){
		return tabs;
	}
}
