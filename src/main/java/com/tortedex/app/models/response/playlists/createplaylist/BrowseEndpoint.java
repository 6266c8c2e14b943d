/*
 * Gson model of a browse target, holding only the browseId string.
 */
package com.tortedex.app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class BrowseEndpoint{

	@SerializedName("browseId")
	private String browseId;

	public String getBrowseId(){
		return browseId;
	}
}
