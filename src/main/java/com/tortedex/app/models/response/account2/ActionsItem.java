/*
 * Gson target for one action in a response. Usually only some of its members are present in a
 * given action, and absent ones stay null. A caller can therefore tell what kind of action it
 * holds by checking which getter returns non-null.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ActionsItem{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("openPopupAction")
	private OpenPopupAction openPopupAction;

	@SerializedName("signalAction")
	private SignalAction signalAction;

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public OpenPopupAction getOpenPopupAction(){
		return openPopupAction;
	}

	public SignalAction getSignalAction(){
		return signalAction;
	}
}
