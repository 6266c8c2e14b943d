/*
 * Maps web command metadata: an API URL string, a URL string, a page type string, a send-post flag
 * and an int value under rootVe.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class WebCommandMetadata{

	@SerializedName("apiUrl")
	private String apiUrl;

	/**
	 * Defaults to 0 when the key is absent.
	 */
	@SerializedName("rootVe")
	private int rootVe;

	/**
	 * Defaults to false when the key is absent, because Gson leaves primitive fields untouched for
	 * missing keys.
	 */
	@SerializedName("sendPost")
	private boolean sendPost;

	@SerializedName("url")
	private String url;

	@SerializedName("webPageType")
	private String webPageType;

	public String getApiUrl() {
		return apiUrl;
	}

	public int getRootVe() {
		return rootVe;
	}

	public boolean isSendPost() {
		return sendPost;
	}

	public String getUrl() {
		return url;
	}

	public String getWebPageType() {
		return webPageType;
	}
}
