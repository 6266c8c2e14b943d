/*
 * Maps a signal string together with an ordered list of action items, both filled by Gson; the
 * list is null when its key is absent.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignalServiceEndpoint{

	@SerializedName("actions")
	private List<ActionsItem> actions;

	@SerializedName("signal")
	private String signal;

	public List<ActionsItem> getActions() {
		return actions;
	}

	public String getSignal() {
		return signal;
	}
}
