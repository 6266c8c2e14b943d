/*
 * Header text read as runs; the list is null when the reply carries none.
 */
package com.tortedex.app.models.response.guide;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PlaceholderHeader{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
