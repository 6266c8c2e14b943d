/*
 * A single shared factory that accepts any URL and, whatever id or filters it is given, builds the
 * same constant subscription URL. As a result, every link handler it produces points to that feed.
 */
package com.tortedex.app.fragments.subscription;

import java.util.List;

import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class YoutubeSubscriptionLinkHandleFactory extends ListLinkHandlerFactory {
    /**
     * Package-private so that the fragment can pass the same constant when loading.
     */
    static final String YOUTUBE_SUBSCRIPTION_URL = "https://www.youtube.com/feed/subscriptions/";

    /**
     * Created eagerly and exposed only through getInstance, because the constructor is private.
     */
    private final static YoutubeSubscriptionLinkHandleFactory instance = new YoutubeSubscriptionLinkHandleFactory();

    private YoutubeSubscriptionLinkHandleFactory() {

    }

    public static YoutubeSubscriptionLinkHandleFactory getInstance() {
        return instance;
    }

    @Override
    public String getId(String url) {
        return null;
    }

    @Override
    public boolean onAcceptUrl(String url) {
        return true;
    }

    @Override
    public String getUrl(String id, List<String> filters, String searchFilter) {
        return YOUTUBE_SUBSCRIPTION_URL;
    }
}
