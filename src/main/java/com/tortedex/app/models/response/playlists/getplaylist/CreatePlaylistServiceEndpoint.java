/*
 * Holds the video id strings from a "videoIds" array; the getter returns Gson's list itself, or
 * null.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreatePlaylistServiceEndpoint{

	@SerializedName("videoIds")
	private List<String> videoIds;

	public List<String> getVideoIds(){
		return videoIds;
	}
}
