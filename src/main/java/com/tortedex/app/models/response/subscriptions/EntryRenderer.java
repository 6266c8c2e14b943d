/*
 * Wraps one GuideEntryRenderer under the guideEntryRenderer JSON key, as the entryRenderer that
 * GuideDownloadsEntryRenderer holds.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class EntryRenderer{

	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}
}
