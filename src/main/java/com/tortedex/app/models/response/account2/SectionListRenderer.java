/*
 * Holds a list of content items and a tracking string from JSON; the list is returned as Gson
 * built it and is null when missing.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SectionListRenderer {

	@SerializedName("contents")
	private List<ContentsItem> contents;

	@SerializedName("trackingParams")
	private String trackingParams;

	public List<ContentsItem> getContents() {
		return contents;
	}

	public String getTrackingParams() {
		return trackingParams;
	}
}
