/*
 * One entry of a toggle-off action list, holding a click tracking string and a signal action, each
 * null when its JSON key is absent.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ToggleOffActionsItem{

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
