/*
 * One piece of a runs-style text: its string and the navigation endpoint attached to that piece,
 * which is null when none is given.
 */
package com.tortedex.app.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class RunsItem{

	@SerializedName("text")
	private String text;

	@SerializedName("navigationEndpoint")
	private NavigationEndpoint navigationEndpoint;

	public String getText(){
		return text;
	}

	public NavigationEndpoint getNavigationEndpoint(){
		return navigationEndpoint;
	}
}
