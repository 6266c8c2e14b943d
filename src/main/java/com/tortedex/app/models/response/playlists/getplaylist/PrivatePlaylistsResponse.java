/*
 * Gson builds this top-level object from the whole response. Data runs contents, then
 * ContentsItem, then AddToPlaylistRenderer, then PlaylistsItem, then PlaylistAddToOptionRenderer,
 * with responseContext and a tracking string alongside. Any link in that chain can be null.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrivatePlaylistsResponse{

	@SerializedName("contents")
	private List<ContentsItem> contents;

	@SerializedName("responseContext")
	private ResponseContext responseContext;

	@SerializedName("trackingParams")
	private String trackingParams;

	public List<ContentsItem> getContents(){
		return contents;
	}

	public ResponseContext getResponseContext(){
		return responseContext;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
