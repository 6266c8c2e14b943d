/*
 * Describes showing an engagement panel: an identifier holding a tag string, presentation configs
 * and a global configuration, all filled by Gson.
 */
package com.tortedex.app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ShowEngagementPanelEndpoint {

	/**
	 * Its tag string is the only value Identifier exposes; the field is null if the key is
	 * missing.
	 */
	@SerializedName("identifier")
	private Identifier identifier;

	@SerializedName("engagementPanelPresentationConfigs")
	private EngagementPanelPresentationConfigs engagementPanelPresentationConfigs;

	@SerializedName("globalConfiguration")
	private GlobalConfiguration globalConfiguration;

	public EngagementPanelPresentationConfigs getEngagementPanelPresentationConfigs() {
		return engagementPanelPresentationConfigs;
	}

	public GlobalConfiguration getGlobalConfiguration() {
		return globalConfiguration;
	}

	public Identifier getIdentifier() {
		return identifier;
	}
}
