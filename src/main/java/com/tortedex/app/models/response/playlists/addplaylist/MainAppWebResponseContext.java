/*
 * Gson model of response context fields. loggedOut is a primitive, so an absent key reads as false
 * rather than null.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class MainAppWebResponseContext{

	@SerializedName("datasyncId")
	private String datasyncId;

	@SerializedName("loggedOut")
	private boolean loggedOut;

	public String getDatasyncId(){
		return datasyncId;
	}

	public boolean isLoggedOut(){
		return loggedOut;
	}
}
