/*
 * Holds the fetch of one further page until a Single subscribes. ExtractorHelper's getMoreX
 * methods build it with a service id, url, Page token and a number, and call() maps that number to
 * the matching paging bridge.
 */
package com.tortedex.app.util;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

public final class ExtractorHelperPageCallable implements Callable {
    public final String url;
    /**
     * id is the service id; classId picks the branch in call() and uses numbering separate from
     * ExtractorHelperInfoCallable's.
     */
    public final int id, classId;
    /**
     * The token from an earlier result that names which page to fetch next.
     */
    public final Page page;

    public ExtractorHelperPageCallable(int id, String url, Page page, int classId) {
        this.classId = classId;
        this.id = id;
        this.url = url;
        this.page = page;
    }

    @Override
    public final Object call() throws IOException, ExtractionException {
        switch (classId) {
            case 0: {
                return ExtractorHelper.callMorePrivatePlaylistItems(id, url, page);
            }
            case 1: {
                return ExtractorHelper.callMorePlaylistItems(id, url, page);
            }
            case 2: {
                return ExtractorHelper.callMoreWatchHistoryItems(id, url, page);
            }
            case 3: {
                return ExtractorHelper.callMoreWatchLaterItems(id, url, page);
            }
            case 4: {
                return ExtractorHelper.callMoreShortItems(id, url, page);
            }
            case 5: {
                return ExtractorHelper.callMorePlaylistsItems(id, url, page);
            }
            case 6: {
                return ExtractorHelper.callMoreSubscriptionItems(id, url, page);
            }
            case 7: {
                return ExtractorHelper.callMoreFeedsItems(id, url, page);
            }
            case 8: {
                return ExtractorHelper.callMoreVideoItems(id, url, page);
            }
            case 9: {
                return ExtractorHelper.callMoreLibraryPlaylistItems(id, url, page);
            }
            case 10: {
                return ExtractorHelper.callMoreSubChannelItems(id, url, page);
            }
            case 11: {
                return ExtractorHelper.callMoreHomeItems(id, url, page);
            }
            case 12: {
                return ExtractorHelper.callMoreKioskItems(id, url, page);
            }
            // Any number other than 0 to 12, such as the 13 passed by getMoreLiveItems, loads more
            // live items.
            default: {
                return ExtractorHelper.callMoreLiveItems(id, url, page);
            }
        }
    }
}
