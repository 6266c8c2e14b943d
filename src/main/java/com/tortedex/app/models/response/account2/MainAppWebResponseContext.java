/*
 * Holds a datasync id and a logged-out flag from the response context; loggedOut is a primitive,
 * so a missing key reads as false.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class MainAppWebResponseContext {

	@SerializedName("datasyncId")
	private String datasyncId;

	@SerializedName("loggedOut")
	private boolean loggedOut;

	public String getDatasyncId() {
		return datasyncId;
	}

	public boolean isLoggedOut() {
		return loggedOut;
	}
}
