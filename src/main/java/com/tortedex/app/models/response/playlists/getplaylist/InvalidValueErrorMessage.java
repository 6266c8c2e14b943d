/*
 * Holds the RunsItem text pieces that TextInputFormFieldRenderer carries under
 * invalidValueErrorMessage; null if absent.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvalidValueErrorMessage{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
