/*
 * A command from the add-to-playlist reply: its click tracking string, its command metadata and
 * the playlist edit endpoint it runs. Each nested object stays null when its key is missing.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class Command{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("playlistEditEndpoint")
	private PlaylistEditEndpoint playlistEditEndpoint;

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public CommandMetadata getCommandMetadata(){
		return commandMetadata;
	}

	public PlaylistEditEndpoint getPlaylistEditEndpoint(){
		return playlistEditEndpoint;
	}
}
