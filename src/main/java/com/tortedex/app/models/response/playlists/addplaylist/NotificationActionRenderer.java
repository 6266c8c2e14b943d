/*
 * Gson model of a notification popup body: the reply text, an optional action button and a
 * tracking string. It is reached through Popup, which is reached through OpenPopupAction in an
 * actions item.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class NotificationActionRenderer{

	@SerializedName("actionButton")
	private ActionButton actionButton;

	@SerializedName("responseText")
	private ResponseText responseText;

	@SerializedName("trackingParams")
	private String trackingParams;

	public ActionButton getActionButton(){
		return actionButton;
	}

	public ResponseText getResponseText(){
		return responseText;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
