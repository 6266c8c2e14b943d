/*
 * Holds a shelf's expanded list of items, each wrapping a video renderer; the list is null when
 * absent.
 */
package com.tortedex.app.models.response.explore;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ExpandedShelfContentsRenderer{

	@SerializedName("items")
	private List<ItemsItem> items;

	public List<ItemsItem> getItems(){
		return items;
	}
}
