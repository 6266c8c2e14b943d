/*
 * Holds command metadata, whose WebCommandMetadata carries the apiUrl and the sendPost flag, plus
 * a CreatePlaylistServiceEndpoint listing video ids and a clickTrackingParams string. Each getter
 * returns null when Gson found no matching key.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class ServiceEndpoint{

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("createPlaylistServiceEndpoint")
	private CreatePlaylistServiceEndpoint createPlaylistServiceEndpoint;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	public CommandMetadata getCommandMetadata(){
		return commandMetadata;
	}

	public CreatePlaylistServiceEndpoint getCreatePlaylistServiceEndpoint(){
		return createPlaylistServiceEndpoint;
	}

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}
}
