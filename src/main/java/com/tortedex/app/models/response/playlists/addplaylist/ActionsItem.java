/*
 * Gson model for one entry of an actions list. Each kind of action (playlist refresh, popup,
 * attestation, removed video) is its own field, and Gson fills only the keys present in that
 * entry's JSON, leaving the rest null.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class ActionsItem{

	@SerializedName("refreshPlaylistCommand")
	private RefreshPlaylistCommand refreshPlaylistCommand;

	@SerializedName("action")
	private String action;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("openPopupAction")
	private OpenPopupAction openPopupAction;

	/**
	 * Filled only when the action carries a removedVideoId key and null otherwise, so check it
	 * before use.
	 */
	@SerializedName("removedVideoId")
	private String removedVideoId;

	@SerializedName("runAttestationCommand")
	private RunAttestationCommand runAttestationCommand;

	public RefreshPlaylistCommand getRefreshPlaylistCommand(){
		return refreshPlaylistCommand;
	}

	public String getAction(){
		return action;
	}

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public OpenPopupAction getOpenPopupAction(){
		return openPopupAction;
	}

	public String getRemovedVideoId(){
		return removedVideoId;
	}

	public RunAttestationCommand getRunAttestationCommand(){
		return runAttestationCommand;
	}
}
