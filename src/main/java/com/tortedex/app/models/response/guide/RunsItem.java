/*
 * Holds one text run; the text is null if the JSON object has no text key.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class RunsItem{

	@SerializedName("text")
	private String text;

	public String getText() {
		return text;
	}
}
