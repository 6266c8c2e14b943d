/*
 * Gson model of a notification popup body with its reply text and tracking string. Unlike the
 * addplaylist package's class of the same name, it has no action button field.
 */
package com.tortedex.app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class NotificationActionRenderer{

	@SerializedName("responseText")
	private ResponseText responseText;

	@SerializedName("trackingParams")
	private String trackingParams;

	public ResponseText getResponseText(){
		return responseText;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
