/*
 * Lists the entries of an item section; Gson leaves the list null when the key is missing.
 */
package com.tortedex.app.models.response.explore;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ItemSectionRenderer{

	@SerializedName("contents")
	private List<ContentsItem> contents;

	public List<ContentsItem> getContents(){
		return contents;
	}
}
