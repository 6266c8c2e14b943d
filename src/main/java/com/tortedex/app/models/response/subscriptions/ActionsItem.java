/*
 * Gson target for one element of SignalServiceEndpoint's actions list: a clickTrackingParams
 * string plus nested SendFeedbackAction and SignalAction objects, either of which is null when its
 * JSON key is missing.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ActionsItem{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("sendFeedbackAction")
	private SendFeedbackAction sendFeedbackAction;

	@SerializedName("signalAction")
	private SignalAction signalAction;

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public SendFeedbackAction getSendFeedbackAction(){
		return sendFeedbackAction;
	}

	public SignalAction getSignalAction(){
		return signalAction;
	}
}
