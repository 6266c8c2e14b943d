/*
 * Holds one boolean from the hack key, false when that key is absent.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class CreateChannelEndpoint{

	@SerializedName("hack")
	private boolean hack;

	public boolean isHack(){
		return hack;
	}
}
