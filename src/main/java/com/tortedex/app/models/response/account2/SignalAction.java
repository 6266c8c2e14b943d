/*
 * Holds one signal string that Gson reads from the signal key.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class SignalAction {

	@SerializedName("signal")
	private String signal;

	public String getSignal(){
		return signal;
	}
}
