/*
 * Display text from the reply, shared by shelf titles and by the title, owner, length, view count
 * and published time of a video entry.
 */
package com.tortedex.app.models.response.explore;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Text arrives either as runs or as simpleText; the other stays null.
 */
public class Text{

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
