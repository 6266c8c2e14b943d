/*
 * Gson model pairing a channel id with a playlist id, used as one element of an attestation
 * command's ids list. Either id may be null.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class IdsItem{

	@SerializedName("externalChannelId")
	private String externalChannelId;

	@SerializedName("playlistId")
	private String playlistId;

	public String getExternalChannelId(){
		return externalChannelId;
	}

	public String getPlaylistId(){
		return playlistId;
	}
}
