/*
 * Gson model of command metadata: the apiUrl string and a flag for whether to send it as a POST.
 * sendPost is a primitive and defaults to false when the key is absent.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class WebCommandMetadata{

	@SerializedName("apiUrl")
	private String apiUrl;

	@SerializedName("sendPost")
	private boolean sendPost;

	public String getApiUrl(){
		return apiUrl;
	}

	public boolean isSendPost(){
		return sendPost;
	}
}
