/*
 * Nests a GuideEntryData under guideEntryData, and GuideEntryRenderer reaches it through its
 * entryData field.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class EntryData{

	@SerializedName("guideEntryData")
	private GuideEntryData guideEntryData;

	public GuideEntryData getGuideEntryData(){
		return guideEntryData;
	}
}
