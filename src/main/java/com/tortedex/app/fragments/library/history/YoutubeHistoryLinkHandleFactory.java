/*
 * Maps every request to the same fixed history feed URL and gives no id, so any input resolves to
 * the one history list. A single shared instance is handed out by getInstance.
 */
package com.tortedex.app.fragments.library.history;

import java.util.List;

import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class YoutubeHistoryLinkHandleFactory extends ListLinkHandlerFactory {

    private static final YoutubeHistoryLinkHandleFactory INSTANCE =
            new YoutubeHistoryLinkHandleFactory();

    private YoutubeHistoryLinkHandleFactory() {
    }

    public static YoutubeHistoryLinkHandleFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public String getUrl(String id,
                         List<String> contentFilter,
                         String sortFilter) {
        return "https://www.youtube.com/feed/history/";
    }

    @Override
    public String getId(String url) {
        // This list has no id, so callers always get null.
        return null;
    }

    @Override
    public boolean onAcceptUrl(String url) {
        // Accepts every URL, so this factory never rejects input.
        return true;
    }

}
