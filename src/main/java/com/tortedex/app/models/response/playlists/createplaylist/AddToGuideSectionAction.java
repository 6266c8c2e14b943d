/*
 * Gson model of an action that adds entries to a guide section: an opaque handlerData string and a
 * list of ItemsItem entries.
 */
package com.tortedex.app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddToGuideSectionAction{

	@SerializedName("handlerData")
	private String handlerData;

	@SerializedName("items")
	private List<ItemsItem> items;

	public String getHandlerData(){
		return handlerData;
	}

	public List<ItemsItem> getItems(){
		return items;
	}
}
