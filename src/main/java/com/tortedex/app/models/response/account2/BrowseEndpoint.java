/*
 * Holds one browse id string, null when the JSON lacks it.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class BrowseEndpoint{

	@SerializedName("browseId")
	private String browseId;

	public String getBrowseId(){
		return browseId;
	}
}
