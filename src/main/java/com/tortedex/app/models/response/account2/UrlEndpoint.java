/*
 * Gson fills target and url from the JSON keys of the same names, and either stays null when its
 * key is missing.
 */
package com.tortedex.app.models.response.account2;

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
