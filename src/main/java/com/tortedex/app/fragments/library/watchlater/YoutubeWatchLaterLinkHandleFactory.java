/*
 * A singleton link handler factory that maps any URL to one fixed Watch Later playlist URL and
 * carries no id.
 */
package com.tortedex.app.fragments.library.watchlater;

import java.util.List;

import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class YoutubeWatchLaterLinkHandleFactory extends ListLinkHandlerFactory {
    private static final YoutubeWatchLaterLinkHandleFactory INSTANCE = new YoutubeWatchLaterLinkHandleFactory();

    @Override
    public String getId(String url) {
        // The id is always null, so getUrl ignores its id argument.
        return null;
    }

    @Override
    public boolean onAcceptUrl(String url) {
        // Accepts every URL, so fromUrl never rejects input here.
        return true;
    }

    // Always points to the signed-in user's Watch Later playlist.
    @Override
    public String getUrl(String id, List<String> contentFilter, String sortFilter) {
        return "https://www.youtube.com/playlist?list=WL";
    }

    /**
     * A private constructor makes INSTANCE the only instance.
     */
    private YoutubeWatchLaterLinkHandleFactory() {
    }

    public static YoutubeWatchLaterLinkHandleFactory getInstance() {
        return INSTANCE;
    }
}
