/*
 * Holds the signal string from a signalAction object, which is null if absent.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class SignalAction{

	@SerializedName("signal")
	private String signal;

	public String getSignal(){
		return signal;
	}
}
