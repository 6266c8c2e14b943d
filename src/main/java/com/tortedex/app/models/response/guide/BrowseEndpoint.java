/*
 * Carries the browseId string parsed by Gson; it is null when the response omits it.
 */
package com.tortedex.app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class BrowseEndpoint{

	@SerializedName("browseId")
	private String browseId;

	public String getBrowseId(){
		return browseId;
	}
}
