/*
 * Singleton link handler factory for the subscriptions feed: it accepts every URL, reports no id,
 * and maps any id and filters to the same fixed feed URL.
 */
package com.tortedex.app.fragments.subscription.feeds;

import java.util.List;

import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class YoutubeFeedsLinkHandleFactory extends ListLinkHandlerFactory {
    private static final YoutubeFeedsLinkHandleFactory INSTANCE = new YoutubeFeedsLinkHandleFactory();

    private YoutubeFeedsLinkHandleFactory() {
    }

    public static YoutubeFeedsLinkHandleFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public String getId(String s) {
        // No id is extracted; the feed is identified by its fixed URL alone.
        return null;
    }

    @Override
    public boolean onAcceptUrl(String s) {
        return true;
    }

    @Override
    public String getUrl(String id, List<String> contentFilters, String sortFilter) {
        return "https://www.youtube.com/feed/subscriptions/";
    }
}
