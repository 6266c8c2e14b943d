/*
 * Wraps one element of AddToPlaylistRenderer's playlists list around a single
 * PlaylistAddToOptionRenderer; the getter returns null if the key is missing.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class PlaylistsItem{

	@SerializedName("playlistAddToOptionRenderer")
	private PlaylistAddToOptionRenderer playlistAddToOptionRenderer;

	public PlaylistAddToOptionRenderer getPlaylistAddToOptionRenderer(){
		return playlistAddToOptionRenderer;
	}
}
