/*
 * Maps a service endpoint holding a tracking string, command metadata and a signal service
 * endpoint object, each filled by Gson from the key of the same name.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class ServiceEndpoint{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	/**
	 * Holds the nested signal and its action list; null when the JSON lacks this key.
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
