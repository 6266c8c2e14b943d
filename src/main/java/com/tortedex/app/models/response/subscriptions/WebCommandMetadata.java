/*
 * Gson target mixing strings with primitives. sendPost stays false and rootVe stays 0 when their
 * keys are missing, so those defaults cannot be told apart from explicit values.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class WebCommandMetadata{

	@SerializedName("webPageType")
	private String webPageType;

	@SerializedName("sendPost")
	private boolean sendPost;

	@SerializedName("rootVe")
	private int rootVe;

	@SerializedName("apiUrl")
	private String apiUrl;

	@SerializedName("url")
	private String url;

	public String getWebPageType(){
		return webPageType;
	}

	public boolean isSendPost(){
		return sendPost;
	}

	public int getRootVe(){
		return rootVe;
	}

	public String getApiUrl(){
		return apiUrl;
	}

	public String getUrl(){
		return url;
	}
}
