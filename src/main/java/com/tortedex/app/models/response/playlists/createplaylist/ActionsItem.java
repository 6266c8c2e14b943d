/*
 * Gson model for one entry of the create-playlist reply's actions list. An entry may carry a
 * popup, an add-to-guide-section action or an attestation command, and Gson leaves any absent one
 * null.
 */
package com.tortedex.app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class ActionsItem{

	@SerializedName("openPopupAction")
	private OpenPopupAction openPopupAction;

	/**
	 * Leads through ItemsItem to GuideEntryRenderer, which holds the entry's title, icon and
	 * navigation target.
	 */
	@SerializedName("addToGuideSectionAction")
	private AddToGuideSectionAction addToGuideSectionAction;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("runAttestationCommand")
	private RunAttestationCommand runAttestationCommand;

	public OpenPopupAction getOpenPopupAction(){
		return openPopupAction;
	}

	public AddToGuideSectionAction getAddToGuideSectionAction(){
		return addToGuideSectionAction;
	}

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public RunAttestationCommand getRunAttestationCommand(){
		return runAttestationCommand;
	}
}
