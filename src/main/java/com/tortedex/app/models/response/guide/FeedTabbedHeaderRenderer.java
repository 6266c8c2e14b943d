/*
 * Reached through Header; carries only a title object, which is null when the key is absent.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class FeedTabbedHeaderRenderer{

	@SerializedName("title")
	private Title title;

	public Title getTitle(){
		return title;
	}
}
