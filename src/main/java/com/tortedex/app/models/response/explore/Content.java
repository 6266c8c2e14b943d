/*
 * Sits between a tab or shelf and its entries. A tab's content leads through SectionListRenderer
 * to ContentsItem lists, and a shelf's content leads through ExpandedShelfContentsRenderer to
 * ItemsItem lists, so callers test which getter is non-null before walking down.
 */
package com.tortedex.app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the "content" of a tab (sectionListRenderer) or of a shelf (expandedShelfContentsRenderer); the other stays null.
 */
public class Content{

	@SerializedName("sectionListRenderer")
	private SectionListRenderer sectionListRenderer;

	@SerializedName("expandedShelfContentsRenderer")
	private ExpandedShelfContentsRenderer expandedShelfContentsRenderer;

	public SectionListRenderer getSectionListRenderer(){
		return sectionListRenderer;
	}

	public ExpandedShelfContentsRenderer getExpandedShelfContentsRenderer(){
		return expandedShelfContentsRenderer;
	}
}
