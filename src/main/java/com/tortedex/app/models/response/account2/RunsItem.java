/*
 * One run of text inside a runs list, with an optional navigation endpoint for linked text and a
 * bold flag that reads false when absent.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class RunsItem {

	@SerializedName("text")
	private String text;

	@SerializedName("navigationEndpoint")
	private NavigationEndpoint navigationEndpoint;

	@SerializedName("bold")
	private boolean bold;

	public NavigationEndpoint getNavigationEndpoint() {
		return navigationEndpoint;
	}

	public String getText() {
		return text;
	}

	public boolean isBold() {
		return bold;
	}
}
