/*
 * Gson target for one image: its URL and pixel size. Absent numbers are read as 0 and an absent
 * URL as null.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ThumbnailsItem{

	@SerializedName("url")
	private String url;

	@SerializedName("width")
	private int width;

	@SerializedName("height")
	private int height;

	public String getUrl(){
		return url;
	}

	public int getWidth(){
		return width;
	}

	public int getHeight(){
		return height;
	}
}
