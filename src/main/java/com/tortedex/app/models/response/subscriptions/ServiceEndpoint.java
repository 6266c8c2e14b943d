/*
 * A service endpoint of the subscriptions reply: a click tracking string, command metadata and a
 * signal service endpoint. Gson leaves any nested object null when its key is missing.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ServiceEndpoint{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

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
