/*
 * Holds placeholder text as an ordered list of run items, each carrying its own text string, as
 * Gson reads them.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceholderText{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns() {
		return runs;
	}
}
