/*
 * Read-only holder that Gson fills from a command's web metadata object: two URL strings, a page
 * type string, rootVe and the sendPost flag.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class WebCommandMetadata{

	@SerializedName("apiUrl")
	private String apiUrl;

	@SerializedName("rootVe")
	private int rootVe;

	@SerializedName("url")
	private String url;

	@SerializedName("webPageType")
	private String webPageType;

	@SerializedName("sendPost")
	private boolean sendPost;

	public String getApiUrl(){
		return apiUrl;
	}

	public int getRootVe(){
		return rootVe;
	}

	public String getUrl(){
		return url;
	}

	public String getWebPageType(){
		return webPageType;
	}

	public boolean isSendPost(){
		return sendPost;
	}
}
