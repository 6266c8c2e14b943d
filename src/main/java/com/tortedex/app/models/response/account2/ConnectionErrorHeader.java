/*
 * Header text given as a runs list, null when the runs key is absent.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConnectionErrorHeader{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
