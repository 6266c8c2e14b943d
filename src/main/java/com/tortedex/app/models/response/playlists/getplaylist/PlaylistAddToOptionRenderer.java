/*
 * Holds one option from AddToPlaylistRenderer's playlists list. It carries the playlist id, title,
 * privacy string and icon, a containsSelectedVideos string, a tracking string, and the add and
 * remove endpoint objects. Every field is a reference that Gson fills, so each getter returns null
 * when its key is missing.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class PlaylistAddToOptionRenderer{

	/**
	 * Stays a String rather than a boolean, so the raw JSON value passes through and callers must
	 * compare the text themselves.
	 */
	@SerializedName("containsSelectedVideos")
	private String containsSelectedVideos;

	@SerializedName("privacyIcon")
	private PrivacyIcon privacyIcon;

	@SerializedName("addToPlaylistServiceEndpoint")
	private AddToPlaylistServiceEndpoint addToPlaylistServiceEndpoint;

	@SerializedName("playlistId")
	private String playlistId;

	@SerializedName("removeFromPlaylistServiceEndpoint")
	private RemoveFromPlaylistServiceEndpoint removeFromPlaylistServiceEndpoint;

	@SerializedName("trackingParams")
	private String trackingParams;

	/**
	 * Plain privacy string; the icon type is held separately in PrivacyIcon.
	 */
	@SerializedName("privacy")
	private String privacy;

	@SerializedName("title")
	private Title title;

	public String getContainsSelectedVideos(){
		return containsSelectedVideos;
	}

	public PrivacyIcon getPrivacyIcon(){
		return privacyIcon;
	}

	public AddToPlaylistServiceEndpoint getAddToPlaylistServiceEndpoint(){
		return addToPlaylistServiceEndpoint;
	}

	public String getPlaylistId(){
		return playlistId;
	}

	public RemoveFromPlaylistServiceEndpoint getRemoveFromPlaylistServiceEndpoint(){
		return removeFromPlaylistServiceEndpoint;
	}

	public String getTrackingParams(){
		return trackingParams;
	}

	public String getPrivacy(){
		return privacy;
	}

	public Title getTitle(){
		return title;
	}
}
