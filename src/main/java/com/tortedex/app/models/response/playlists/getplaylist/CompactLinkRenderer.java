/*
 * Holds an icon, a title and a tracking string that Gson reads from one JSON object;
 * trackingParams stays a raw, unparsed string.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class CompactLinkRenderer{

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("title")
	private Title title;

	@SerializedName("trackingParams")
	private String trackingParams;

	public Icon getIcon(){
		return icon;
	}

	public Title getTitle(){
		return title;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
