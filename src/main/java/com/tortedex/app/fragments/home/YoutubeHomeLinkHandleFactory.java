/*
 * Link handler factory for the home feed. It accepts every URL, returns the YouTube root URL for
 * any id and filters, and returns null for every id lookup. One shared INSTANCE is exposed through
 * getInstance.
 */
package com.tortedex.app.fragments.home;

import java.util.List;

import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class YoutubeHomeLinkHandleFactory extends ListLinkHandlerFactory {
    private static final YoutubeHomeLinkHandleFactory INSTANCE = new YoutubeHomeLinkHandleFactory();

    private YoutubeHomeLinkHandleFactory() {
    }

    public static YoutubeHomeLinkHandleFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public String getId(String url) {
        return null;
    }

    @Override
    public String getUrl(String id, List<String> contentFilters, String sortFilter) {
        return "https://www.youtube.com/";
    }

    @Override
    public boolean onAcceptUrl(String url) {
        return true;
    }
}
