/*
 * Wraps one boolean flag; a response without the hasDecorated key yields false, the same as an
 * explicit false.
 */
package com.tortedex.app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class WebResponseContextExtensionData{

	@SerializedName("hasDecorated")
	private boolean hasDecorated;

	public boolean isHasDecorated(){
		return hasDecorated;
	}
}
