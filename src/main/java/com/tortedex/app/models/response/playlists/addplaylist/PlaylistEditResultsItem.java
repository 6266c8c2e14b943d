/*
 * Gson model for one element of the response's playlistEditResults list. It wraps the data for a
 * video added to the playlist, which is null if that key is missing.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class PlaylistEditResultsItem{

	@SerializedName("playlistEditVideoAddedResultData")
	private PlaylistEditVideoAddedResultData playlistEditVideoAddedResultData;

	public PlaylistEditVideoAddedResultData getPlaylistEditVideoAddedResultData(){
		return playlistEditVideoAddedResultData;
	}
}
