/*
 * Holds text that can come either as a runs list or as one simpleText string; Gson fills whichever
 * keys exist and leaves the other null.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Label{

	@SerializedName("runs")
	private List<RunsItem> runs;

	@SerializedName("simpleText")
	private String simpleText;

	public List<RunsItem> getRuns(){
		return runs;
	}

	public String getSimpleText(){
		return simpleText;
	}
}
