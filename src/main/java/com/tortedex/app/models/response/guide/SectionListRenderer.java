/*
 * Maps a section list: an ordered list of content items, kept in JSON order, plus a tracking
 * string.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SectionListRenderer{

	@SerializedName("contents")
	private List<ContentsItem> contents;

	@SerializedName("trackingParams")
	private String trackingParams;

	/**
	 * Null, not an empty list, when the contents key is missing.
	 */
	public List<ContentsItem> getContents() {
		return contents;
	}

	public String getTrackingParams() {
		return trackingParams;
	}
}
