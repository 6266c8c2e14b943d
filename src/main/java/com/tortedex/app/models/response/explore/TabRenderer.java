/*
 * One tab of the browse result: a plain-string title, unlike the Text title of a shelf, and the
 * Content whose section list fills the tab.
 */
package com.tortedex.app.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class TabRenderer{

	@SerializedName("title")
	private String title;

	@SerializedName("content")
	private Content content;

	public String getTitle(){
		return title;
	}

	public Content getContent(){
		return content;
	}
}
