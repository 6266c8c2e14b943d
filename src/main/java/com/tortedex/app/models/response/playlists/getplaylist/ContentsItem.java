/*
 * Wraps one element of the response's contents list, which holds an optional AddToPlaylistRenderer
 * that is null when its key is absent.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class ContentsItem{

	@SerializedName("addToPlaylistRenderer")
	private AddToPlaylistRenderer addToPlaylistRenderer;

	public AddToPlaylistRenderer getAddToPlaylistRenderer(){
		return addToPlaylistRenderer;
	}
}
