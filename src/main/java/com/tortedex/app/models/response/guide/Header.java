/*
 * Reached from GuideResponse.header; wraps a feedTabbedHeaderRenderer, whose only content is a
 * title.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class Header{

	@SerializedName("feedTabbedHeaderRenderer")
	private FeedTabbedHeaderRenderer feedTabbedHeaderRenderer;

	public FeedTabbedHeaderRenderer getFeedTabbedHeaderRenderer(){
		return feedTabbedHeaderRenderer;
	}
}
