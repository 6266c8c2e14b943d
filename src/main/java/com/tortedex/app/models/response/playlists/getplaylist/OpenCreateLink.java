/*
 * Wraps one CompactLinkRenderer read from the openCreateLink key of AddToPlaylistCreateRenderer;
 * null if absent.
 */
package com.tortedex.app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class OpenCreateLink{

	@SerializedName("compactLinkRenderer")
	private CompactLinkRenderer compactLinkRenderer;

	public CompactLinkRenderer getCompactLinkRenderer(){
		return compactLinkRenderer;
	}
}
