/*
 * Wraps the GuideEntryRenderer that a collapsible section exposes as headerEntry, under the
 * guideEntryRenderer key.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class HeaderEntry{

	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}
}
