/*
 * Pairs an alwaysShow flag, which is false when the JSON key is missing, with an EntryRenderer
 * that nests one GuideEntryRenderer.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class GuideDownloadsEntryRenderer{

	@SerializedName("alwaysShow")
	private boolean alwaysShow;

	@SerializedName("entryRenderer")
	private EntryRenderer entryRenderer;

	public EntryRenderer getEntryRenderer(){
		return entryRenderer;
	}

	public boolean isAlwaysShow(){
		return alwaysShow;
	}
}
