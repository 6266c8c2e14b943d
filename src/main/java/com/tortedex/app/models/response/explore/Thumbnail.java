/*
 * Holds the list of image variants of one thumbnail, each with its url and pixel size.
 */
package com.tortedex.app.models.response.explore;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Thumbnail{

	@SerializedName("thumbnails")
	private List<ThumbnailsItem> thumbnails;

	public List<ThumbnailsItem> getThumbnails(){
		return thumbnails;
	}
}
