/*
 * Holds accessibility data and a thumbnail list; the list getter returns the field itself, so it
 * is null when absent and changes made to it change this object.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Avatar{

	@SerializedName("accessibility")
	private Accessibility accessibility;

	@SerializedName("thumbnails")
	private List<ThumbnailsItem> thumbnails;

	public Accessibility getAccessibility(){
		return accessibility;
	}

	public List<ThumbnailsItem> getThumbnails(){
		return thumbnails;
	}
}
