/*
 * Title text that may arrive as runs or as simpleText; Gson fills whichever key the reply carries
 * and leaves the other null.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Title{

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
