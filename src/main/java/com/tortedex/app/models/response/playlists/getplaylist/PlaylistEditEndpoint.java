/*
 * Pairs a playlistId with a list of ActionsItem, whose entries carry addedVideoId or
 * removedVideoId strings; both fields are null if absent.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaylistEditEndpoint{

	@SerializedName("actions")
	private List<ActionsItem> actions;

	@SerializedName("playlistId")
	private String playlistId;

	public List<ActionsItem> getActions(){
		return actions;
	}

	public String getPlaylistId(){
		return playlistId;
	}
}
