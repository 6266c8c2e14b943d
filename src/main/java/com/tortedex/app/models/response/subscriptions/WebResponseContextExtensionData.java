/*
 * Holds the hasDecorated flag, and a missing key reads back as false.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class WebResponseContextExtensionData{

	@SerializedName("hasDecorated")
	private boolean hasDecorated;

	public boolean isHasDecorated(){
		return hasDecorated;
	}
}
