/*
 * Holds a list of link items from the links key, null if that key is missing.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelOptionsRenderer{

	@SerializedName("links")
	private List<LinksItem> links;

	public List<LinksItem> getLinks(){
		return links;
	}
}
