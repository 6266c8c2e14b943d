/*
 * Holds the browseId a navigation endpoint points to; it is null when the JSON lacks that key.
 */
package com.tortedex.app.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class BrowseEndpoint{

	@SerializedName("browseId")
	private String browseId;

	public String getBrowseId(){
		return browseId;
	}
}
