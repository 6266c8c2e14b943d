/*
 * Maps a sign-in endpoint holding a tag string and the next endpoint object; each is null when its
 * key is absent.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class SignInEndpoint{

	@SerializedName("idamTag")
	private String idamTag;

	@SerializedName("nextEndpoint")
	private NextEndpoint nextEndpoint;

	public String getIdamTag() {
		return idamTag;
	}

	public NextEndpoint getNextEndpoint() {
		return nextEndpoint;
	}
}
