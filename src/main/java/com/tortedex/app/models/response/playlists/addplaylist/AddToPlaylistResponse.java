/*
 * Top-level Gson target for the add-to-playlist reply. Callers read actions, per-video edit
 * results and status from it, then descend into the nested model classes in this package.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddToPlaylistResponse {
	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("actions")
	private List<ActionsItem> actions;

	@SerializedName("playlistEditResults")
	private List<PlaylistEditResultsItem> playlistEditResults;

	@SerializedName("responseContext")
	private ResponseContext responseContext;

	/**
	 * Status stays as raw text, and a reply without this key leaves it null rather than a default
	 * value.
	 */
	@SerializedName("status")
	private String status;

	public String getTrackingParams(){
		return trackingParams;
	}

	public List<ActionsItem> getActions(){
		return actions;
	}

	public List<PlaylistEditResultsItem> getPlaylistEditResults(){
		return playlistEditResults;
	}

	public ResponseContext getResponseContext(){
		return responseContext;
	}

	public String getStatus(){
		return status;
	}
}
