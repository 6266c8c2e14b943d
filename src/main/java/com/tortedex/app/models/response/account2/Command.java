/*
 * Pairs a click tracking string with command metadata and a signal service endpoint, each read
 * from its own key.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Command{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	/**
	 * Web metadata is reached through getCommandMetadata().getWebCommandMetadata(), and either
	 * step may be null.
	 */
	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("signalServiceEndpoint")
	private SignalServiceEndpoint signalServiceEndpoint;

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public CommandMetadata getCommandMetadata(){
		return commandMetadata;
	}

	public SignalServiceEndpoint getSignalServiceEndpoint(){
		return signalServiceEndpoint;
	}
}
