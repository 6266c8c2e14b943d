/*
 * Gson model of a playlist edit endpoint: the target playlist id, an opaque params string and a
 * list of actions that reuses this package's ActionsItem.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaylistEditEndpoint{

	/**
	 * Null when the key is absent, so check it before iterating.
	 */
	@SerializedName("actions")
	private List<ActionsItem> actions;

	@SerializedName("params")
	private String params;

	@SerializedName("playlistId")
	private String playlistId;

	public List<ActionsItem> getActions(){
		return actions;
	}

	public String getParams(){
		return params;
	}

	public String getPlaylistId(){
		return playlistId;
	}
}
