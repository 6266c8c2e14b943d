/*
 * Pairs the actions list with the playlists list from one JSON object.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddToPlaylistRenderer{

	@SerializedName("actions")
	private List<ActionsItem> actions;

	@SerializedName("playlists")
	private List<PlaylistsItem> playlists;

	/**
	 * Returns the list Gson built rather than a copy, so a caller's edits change this object;
	 * returns null when the key is absent.
	 */
	public List<ActionsItem> getActions(){
		return actions;
	}

	public List<PlaylistsItem> getPlaylists(){
		return playlists;
	}
}
