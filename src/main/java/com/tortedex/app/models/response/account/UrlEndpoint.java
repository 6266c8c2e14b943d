/*
 * Two strings, target and url, filled from the like-named JSON keys and left null when those keys
 * are absent.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class UrlEndpoint{

	@SerializedName("target")
	private String target;

	@SerializedName("url")
	private String url;

	public String getTarget(){
		return target;
	}

	public String getUrl(){
		return url;
	}
}
