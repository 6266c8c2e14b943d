/*
 * Gson maps the liveBroadcasting flag here, and a missing key leaves the primitive false.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class Badges{

	@SerializedName("liveBroadcasting")
	private boolean liveBroadcasting;

	public boolean isLiveBroadcasting(){
		return liveBroadcasting;
	}
}
