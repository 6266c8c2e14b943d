/*
 * Holds one boolean from the extension data object; an absent key leaves it false.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class WebResponseContextExtensionData{

	@SerializedName("hasDecorated")
	private boolean hasDecorated;

	public boolean isHasDecorated() {
		return hasDecorated;
	}
}
