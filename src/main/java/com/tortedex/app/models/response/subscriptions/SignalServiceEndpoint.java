/*
 * Gson target pairing a signal string with a list of ActionsItem entries, kept in JSON array
 * order.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignalServiceEndpoint{

	@SerializedName("actions")
	private List<ActionsItem> actions;

	@SerializedName("signal")
	private String signal;

	public List<ActionsItem> getActions(){
		return actions;
	}

	public String getSignal(){
		return signal;
	}
}
