/*
 * Singleton link handler that accepts every URL and yields no id. It always builds the same
 * playlists feed URL, ignoring the id, the content filters and the sort filter.
 */
package com.tortedex.app.fragments.library.playlists;

import java.util.List;

import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class YoutubePlaylistLinkHandleFactory extends ListLinkHandlerFactory {
	private static final YoutubePlaylistLinkHandleFactory INSTANCE = new YoutubePlaylistLinkHandleFactory();

	private YoutubePlaylistLinkHandleFactory() {

	}

	public static YoutubePlaylistLinkHandleFactory getInstance() {
		return INSTANCE;
	}

	@Override
	public String getUrl(String id, List<String> contentFilter, String sortFilter) {
		return "https://www.youtube.com/feed/playlists";
	}

	@Override
	public boolean onAcceptUrl(String url) {
		return true;
	}

	@Override
	public String getId(String url) {
		return null;
	}
}
