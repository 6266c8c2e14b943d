/*
 * Gson model of one guide entry: its title, icon, navigation endpoint, entry data and tracking
 * string. It is reached from AddToGuideSectionAction through ItemsItem. NavigationEndpoint leads
 * from it to a BrowseEndpoint's browseId, and EntryData leads to a guide entry id.
 */
package com.tortedex.app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class GuideEntryRenderer{

	@SerializedName("navigationEndpoint")
	private NavigationEndpoint navigationEndpoint;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("formattedTitle")
	private FormattedTitle formattedTitle;

	@SerializedName("entryData")
	private EntryData entryData;

	public NavigationEndpoint getNavigationEndpoint(){
		return navigationEndpoint;
	}

	public String getTrackingParams(){
		return trackingParams;
	}

	public Icon getIcon(){
		return icon;
	}

	public FormattedTitle getFormattedTitle(){
		return formattedTitle;
	}

	public EntryData getEntryData(){
		return entryData;
	}
}
