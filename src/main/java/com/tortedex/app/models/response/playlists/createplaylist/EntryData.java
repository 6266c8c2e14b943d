/*
 * Gson wrapper around guide entry data, reached from GuideEntryRenderer.getEntryData().
 */
package com.tortedex.app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class EntryData{

	@SerializedName("guideEntryData")
	private GuideEntryData guideEntryData;

	public GuideEntryData getGuideEntryData(){
		return guideEntryData;
	}
}
