/*
 * Gson model of one run, a single piece of text within a runs list.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class RunsItem{

	@SerializedName("text")
	private String text;

	public String getText(){
		return text;
	}
}
