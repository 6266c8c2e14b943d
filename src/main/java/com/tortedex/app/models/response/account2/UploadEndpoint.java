/*
 * Holds the "hack" flag that Gson reads from JSON; it is false when the key is missing.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class UploadEndpoint{

	@SerializedName("hack")
	private boolean hack;

	public boolean isHack(){
		return hack;
	}
}
