/*
 * Gson fills this class from one element of an "actions" array. It holds an action string, an
 * optional nested AddToPlaylistCreateRenderer, and the video id strings for the added and removed
 * video. Each field stays null when its JSON key is missing, so callers must check before using
 * it.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class ActionsItem{

	@SerializedName("action")
	private String action;

	@SerializedName("addToPlaylistCreateRenderer")
	private AddToPlaylistCreateRenderer addToPlaylistCreateRenderer;

	@SerializedName("removedVideoId")
	private String removedVideoId;

	@SerializedName("addedVideoId")
	private String addedVideoId;
	public String getAction(){
		return action;
	}

	public AddToPlaylistCreateRenderer getAddToPlaylistCreateRenderer(){
		return addToPlaylistCreateRenderer;
	}

	public String getAddedVideoId() {
		return addedVideoId;
	}

	public String getRemovedVideoId() {
		return removedVideoId;
	}
}
