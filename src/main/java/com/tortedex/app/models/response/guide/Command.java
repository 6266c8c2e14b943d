/*
 * Gson fills three parts from the JSON: a clickTrackingParams string, a CommandMetadata wrapper
 * and a SignalServiceEndpoint. MenuRequest has the same keys and types, so JSON shaped for one
 * parses into the other.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class Command{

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
