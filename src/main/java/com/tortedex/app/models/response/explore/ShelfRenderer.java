/*
 * A shelf: its title as Text, which may come as runs or as simpleText, and the Content holding its
 * items.
 */
package com.tortedex.app.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class ShelfRenderer{

	@SerializedName("title")
	private Text title;

	@SerializedName("content")
	private Content content;

	public Text getTitle(){
		return title;
	}

	public Content getContent(){
		return content;
	}
}
