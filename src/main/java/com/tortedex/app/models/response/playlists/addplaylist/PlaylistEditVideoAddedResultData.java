/*
 * Gson model of an added video's result: its videoId plus a separate setVideoId string, both kept
 * as raw text and null when absent.
 */
package com.tortedex.app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class PlaylistEditVideoAddedResultData{

	@SerializedName("setVideoId")
	private String setVideoId;

	@SerializedName("videoId")
	private String videoId;

	public String getSetVideoId(){
		return setVideoId;
	}

	public String getVideoId(){
		return videoId;
	}
}
