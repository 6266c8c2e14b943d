/*
 * Builds a dialog description from JSON: a title, a dismiss button, a list of SectionsItem entries
 * and a trackingParams string. The sections list keeps the JSON array order and is null, not
 * empty, when the key is absent.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotkeyDialogRenderer{

	@SerializedName("dismissButton")
	private DismissButton dismissButton;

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
