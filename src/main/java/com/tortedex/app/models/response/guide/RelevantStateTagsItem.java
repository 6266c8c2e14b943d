/*
 * Maps one relevant state tag entry, pairing a numeric tag with a string read from the same JSON
 * object.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class RelevantStateTagsItem{

	@SerializedName("onStateTagModified")
	private String onStateTagModified;

	/**
	 * Stays 0 when the JSON omits the key, because Gson leaves primitive fields at their defaults.
	 */
	@SerializedName("stateTag")
	private int stateTag;

	public String getOnStateTagModified() {
		return onStateTagModified;
	}

	public int getStateTag() {
		return stateTag;
	}
}
