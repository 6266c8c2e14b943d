/*
 * Reads trackingParam and a loggedOut flag. Because loggedOut is a primitive, a missing key reads
 * as false, never null.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class MainAppWebResponseContext{

	@SerializedName("trackingParam")
	private String trackingParam;

	@SerializedName("loggedOut")
	private boolean loggedOut;

	public String getTrackingParam(){
		return trackingParam;
	}

	public boolean isLoggedOut(){
		return loggedOut;
	}
}
