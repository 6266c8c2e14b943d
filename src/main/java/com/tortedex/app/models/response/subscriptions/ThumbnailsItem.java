/*
 * Holds one url string, which is null when the JSON key is absent.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ThumbnailsItem{

	@SerializedName("url")
	private String url;

	public String getUrl(){
		return url;
	}
}
