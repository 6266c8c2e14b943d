/*
 * Wraps the GuideEntryRenderer that a GuideCollapsibleEntryRenderer exposes as its expanderItem,
 * read from guideEntryRenderer.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ExpanderItem{

	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}
}
