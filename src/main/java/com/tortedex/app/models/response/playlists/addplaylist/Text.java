/*
 * Gson model of a button label, stored as an ordered list of text runs.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Text{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
