/*
 * A label made of text runs; Gson fills runs from the JSON array of that name.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Label{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
