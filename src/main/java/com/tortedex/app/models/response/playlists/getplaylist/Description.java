/*
 * Holds a list of RunsItem text pieces; the getter returns Gson's list directly, or null if the
 * key is absent.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Description{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
