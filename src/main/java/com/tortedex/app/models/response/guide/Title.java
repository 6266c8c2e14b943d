/*
 * Holds a title as an ordered list of run items, in the same shape as Text and PlaceholderText but
 * as a separate type.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Title{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns() {
		return runs;
	}
}
