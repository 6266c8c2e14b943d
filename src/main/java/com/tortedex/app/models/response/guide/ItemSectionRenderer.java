/*
 * Holds a list of ContentsItem, and a ContentsItem can itself hold another ItemSectionRenderer, so
 * the nesting goes as deep as the JSON does.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemSectionRenderer{

	@SerializedName("contents")
	private List<ContentsItem> contents;

	@SerializedName("trackingParams")
	private String trackingParams;

	public List<ContentsItem> getContents(){
		return contents;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
