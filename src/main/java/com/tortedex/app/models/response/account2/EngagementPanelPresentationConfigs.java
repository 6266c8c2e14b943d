/*
 * Holds one popup presentation config object rather than a list; its getter returns null when the
 * engagementPanelPopupPresentationConfig key is absent.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class EngagementPanelPresentationConfigs{

	@SerializedName("engagementPanelPopupPresentationConfig")
	private EngagementPanelPopupPresentationConfig engagementPanelPopupPresentationConfig;

	public EngagementPanelPopupPresentationConfig getEngagementPanelPopupPresentationConfig(){
		return engagementPanelPopupPresentationConfig;
	}
}
