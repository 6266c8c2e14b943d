/*
 * Holds the guideEntryId string that Gson reads, reached from GuideEntryRenderer through
 * EntryData.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class GuideEntryData{

	@SerializedName("guideEntryId")
	private String guideEntryId;

	public String getGuideEntryId(){
		return guideEntryId;
	}
}
