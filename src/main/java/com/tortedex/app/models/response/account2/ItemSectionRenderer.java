/*
 * Models a section of content items plus an optional header and tracking string, each filled by
 * Gson from its matching JSON key.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemSectionRenderer {

	/**
	 * Gson builds this list from the JSON array and leaves it null, not empty, when the key is
	 * missing.
	 */
	@SerializedName("contents")
	private List<ContentsItem> contents;

	@SerializedName("header")
	private Header header;

	@SerializedName("trackingParams")
	private String trackingParams;

	public List<ContentsItem> getContents() {
		return contents;
	}

	public Header getHeader() {
		return header;
	}

	public String getTrackingParams() {
		return trackingParams;
	}
}
