/*
 * Gson target for a url string and a target string, read from NavigationEndpoint's urlEndpoint.
 */
package com.tortedex.app.models.response.subscriptions;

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
