/*
 * Gson fills this holder with the nested engagementPanelSectionListRenderer object, and the getter
 * returns null when that key is missing from the JSON.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class InitialState {

	@SerializedName("engagementPanelSectionListRenderer")
	private EngagementPanelSectionListRenderer engagementPanelSectionListRenderer;

	public EngagementPanelSectionListRenderer getEngagementPanelSectionListRenderer() {
		return engagementPanelSectionListRenderer;
	}
}
