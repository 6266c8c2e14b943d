/*
 * Mirrors the off-action entry field for field as a separate class; each getter returns null when
 * its key is missing from the JSON.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ToggleOnActionsItem{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("signalAction")
	private SignalAction signalAction;

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public SignalAction getSignalAction(){
		return signalAction;
	}
}
