/*
 * Holds a dropdown's label and its entries, each an EntriesItem that wraps one
 * PrivacyDropdownItemRenderer; Gson leaves either field null when its key is missing.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DropdownRenderer{

	@SerializedName("entries")
	private List<EntriesItem> entries;

	@SerializedName("label")
	private String label;

	public List<EntriesItem> getEntries(){
		return entries;
	}

	public String getLabel(){
		return label;
	}
}
