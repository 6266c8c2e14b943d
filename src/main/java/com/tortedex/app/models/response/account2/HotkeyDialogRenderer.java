/*
 * Describes a hotkey dialog by its dismiss button, a list of sections, a title and a tracking
 * string.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotkeyDialogRenderer{

	@SerializedName("dismissButton")
	private DismissButton dismissButton;

	/**
	 * Null rather than empty when the sections key is absent; element order follows the JSON
	 * array.
	 */
	@SerializedName("sections")
	private List<SectionsItem> sections;

	@SerializedName("title")
	private Title title;

	@SerializedName("trackingParams")
	private String trackingParams;

	public DismissButton getDismissButton(){
		return dismissButton;
	}

	public List<SectionsItem> getSections(){
		return sections;
	}

	public Title getTitle(){
		return title;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
