/*
 * Top-level Gson target for the create-playlist reply. playlistId gives the new playlist's id, and
 * the actions lead to popups, guide entries and attestation commands through the classes in this
 * package.
 */
package com.tortedex.app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateNewPlaylistResponse {
	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("actions")
	private List<ActionsItem> actions;

	/**
	 * Null if the reply carries no playlistId key, so check it before use.
	 */
	@SerializedName("playlistId")
	private String playlistId;

	@SerializedName("responseContext")
	private ResponseContext responseContext;

	public String getTrackingParams(){
		return trackingParams;
	}

	public List<ActionsItem> getActions(){
		return actions;
	}

	public String getPlaylistId(){
		return playlistId;
	}

	public ResponseContext getResponseContext(){
		return responseContext;
	}
}
