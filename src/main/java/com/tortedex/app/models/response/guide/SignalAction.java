/*
 * Holds a single signal string, read from the JSON key of that name.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class SignalAction{

	@SerializedName("signal")
	private String signal;

	public String getSignal() {
		return signal;
	}
}
