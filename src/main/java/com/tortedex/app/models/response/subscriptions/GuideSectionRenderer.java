/*
 * Gson target for a titled section whose items list reuses ItemsItem, so a section can nest
 * entries or further sections; items is null when the JSON key is absent.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideSectionRenderer{

	@SerializedName("formattedTitle")
	private FormattedTitle formattedTitle;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("items")
	private List<ItemsItem> items;

	public FormattedTitle getFormattedTitle(){
		return formattedTitle;
	}

	public String getTrackingParams(){
		return trackingParams;
	}

	public List<ItemsItem> getItems() {
		return items;
	}

}
