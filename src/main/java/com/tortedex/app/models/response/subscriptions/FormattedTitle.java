/*
 * Holds the simpleText string that three renderer classes expose as formattedTitle.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class FormattedTitle{

	@SerializedName("simpleText")
	private String simpleText;

	public String getSimpleText(){
		return simpleText;
	}
}
