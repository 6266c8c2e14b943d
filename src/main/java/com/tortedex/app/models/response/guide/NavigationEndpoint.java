/*
 * Like NextEndpoint but carrying signInEndpoint instead of browseEndpoint, alongside the shared
 * clickTrackingParams and commandMetadata keys. Gson fills each field reflectively, and absent
 * keys leave null.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class NavigationEndpoint{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("signInEndpoint")
	private SignInEndpoint signInEndpoint;

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public CommandMetadata getCommandMetadata(){
		return commandMetadata;
	}

	public SignInEndpoint getSignInEndpoint(){
		return signInEndpoint;
	}
}
