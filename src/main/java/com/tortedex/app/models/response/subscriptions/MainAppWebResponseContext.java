/*
 * Gson target for a loggedOut flag, which is false when missing, and a datasyncId string, which is
 * null when missing.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class MainAppWebResponseContext{

	@SerializedName("loggedOut")
	private boolean loggedOut;

	@SerializedName("datasyncId")
	private String datasyncId;

	public boolean isLoggedOut(){
		return loggedOut;
	}

	public String getDatasyncId(){
		return datasyncId;
	}
}
