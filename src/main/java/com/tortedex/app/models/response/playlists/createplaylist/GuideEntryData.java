/*
 * Gson model holding one guide entry id string, which is null when absent.
 */
package com.tortedex.app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class GuideEntryData{

	@SerializedName("guideEntryId")
	private String guideEntryId;

	public String getGuideEntryId(){
		return guideEntryId;
	}
}
