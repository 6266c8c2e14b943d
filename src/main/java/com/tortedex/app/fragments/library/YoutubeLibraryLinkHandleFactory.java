/*
 * Supplies one shared list link handler factory whose URL is always the library feed, whatever id
 * or filters are passed, and which accepts any URL offered to it.
 */
package com.tortedex.app.fragments.library;

import java.util.List;

import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class YoutubeLibraryLinkHandleFactory extends ListLinkHandlerFactory {
    private static final YoutubeLibraryLinkHandleFactory INSTANCE = new YoutubeLibraryLinkHandleFactory();

    private YoutubeLibraryLinkHandleFactory() {
    }

    public static YoutubeLibraryLinkHandleFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public String getId(final String url) {
        return null;
    }

    @Override
    public String getUrl(final String id, final List<String> contentFilter,
                         final String sortFilter) {
        // The id, content filters and sort filter are all ignored, so every handler built through
        // this factory points at the same feed address.
        return "https://www.youtube.com/feed/library";
    }

    @Override
    public boolean onAcceptUrl(final String url) {
        return true;
    }
}
