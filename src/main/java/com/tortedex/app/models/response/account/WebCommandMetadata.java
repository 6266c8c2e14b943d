/*
 * Carries command metadata strings plus one int and one boolean, all mapped by Gson from the
 * annotated keys.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class WebCommandMetadata{

	@SerializedName("apiUrl")
	private String apiUrl;

	/**
	 * A missing key leaves this at 0, which reads the same as an explicit 0.
	 */
	@SerializedName("rootVe")
	private int rootVe;

	@SerializedName("url")
	private String url;

	@SerializedName("webPageType")
	private String webPageType;

	/**
	 * Defaults to false when the key is absent.
	 */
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
