/*
 * Holds a list of action items and a signal string, both read by Gson; the list is null, not
 * empty, when the actions key is missing.
 */
package com.tortedex.app.models.response.account2;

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
