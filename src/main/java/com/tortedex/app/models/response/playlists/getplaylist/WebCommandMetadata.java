/*
 * Holds an apiUrl string and a sendPost flag; a missing sendPost key reads as false.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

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
