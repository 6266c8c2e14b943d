/*
 * Wraps one GuideEntryRenderer under the guideEntryRenderer key, as read from a
 * GuideCollapsibleEntryRenderer's collapserItem.
 */
package com.tortedex.app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class CollapserItem{

	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}
}
