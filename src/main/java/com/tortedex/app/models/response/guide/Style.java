/*
 * Holds a style as one string value, which is null when the JSON omits it.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class Style{

	@SerializedName("value")
	private String value;

	public String getValue() {
		return value;
	}
}
