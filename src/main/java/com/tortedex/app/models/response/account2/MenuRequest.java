/*
 * Describes the request behind a menu: a click-tracking string, command metadata and a signal
 * service endpoint, all set by Gson.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class MenuRequest {

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	/**
	 * Null when absent; otherwise its getters give the actions list and the signal string.
	 */
	@SerializedName("signalServiceEndpoint")
	private SignalServiceEndpoint signalServiceEndpoint;

	public String getClickTrackingParams() {
		return clickTrackingParams;
	}

	public CommandMetadata getCommandMetadata() {
		return commandMetadata;
	}

	public SignalServiceEndpoint getSignalServiceEndpoint() {
		return signalServiceEndpoint;
	}
}
