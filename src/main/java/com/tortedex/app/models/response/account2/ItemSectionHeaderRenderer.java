/*
 * Carries a section header's subtitle and title, each a list of text runs as read by Gson; either
 * is null if its key is absent.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ItemSectionHeaderRenderer {

	@SerializedName("subtitle")
	private Subtitle subtitle;

	@SerializedName("title")
	private Title title;

	public Subtitle getSubtitle() {
		return subtitle;
	}

	public Title getTitle() {
		return title;
	}
}
