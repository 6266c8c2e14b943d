/*
 * Holds the bucket string from a sendFeedbackAction object, which is null if absent.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class SendFeedbackAction{

	@SerializedName("bucket")
	private String bucket;

	public String getBucket(){
		return bucket;
	}
}
