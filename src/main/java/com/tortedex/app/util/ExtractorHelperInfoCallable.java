/*
 * Holds one info fetch until a Single subscribes. ExtractorHelper's getters build it with a
 * service id, a number that picks the fetch, and a url; call() maps that number to the matching
 * ExtractorHelper.callX bridge and hands back whatever it returns or throws.
 */
package com.tortedex.app.util;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;

public final class ExtractorHelperInfoCallable implements Callable {

    /**
     * The service id, passed through as serviceId to each bridge.
     */
    public final int id;
    public final String url;
    /**
     * Picks the branch in call(): 0 to 16 each name one fetch, and every other value falls to
     * comments.
     */
    public final int classId;

    public ExtractorHelperInfoCallable(int id, int classId, String url) {
        this.classId = classId;
        this.id = id;
        this.url = url;
    }

    @Override
    public final Object call() throws IOException, ExtractionException {
        switch (classId) {
            case 0: {
                return ExtractorHelper.callPlaylistInfo(this.id, this.url);
            }
            case 1: {
                return ExtractorHelper.callChannelLiveInfo(this.id, this.url);
            }
            case 2: {
                return ExtractorHelper.callChannelPlaylistsInfo(this.id, this.url);
            }
            case 3: {
                return ExtractorHelper.callFeedsInfo(this.id, this.url);
            }
            case 4: {
                return ExtractorHelper.callHomeInfo(this.id, this.url);
            }
            case 5: {
                return ExtractorHelper.callWatchHistoryInfo(this.id, this.url);
            }
            case 6: {
                return ExtractorHelper.callLibraryPlaylistInfo(this.id, this.url);
            }
            case 7: {
                return ExtractorHelper.callSubscriptionInfo(this.id, this.url);
            }
            case 8: {
                return ExtractorHelper.callChannelShortInfo(this.id, this.url);
            }
            case 9: {
                return ExtractorHelper.callKioskInfo(this.id, this.url);
            }
            case 10: {
                return ExtractorHelper.callStreamInfo(this.id, this.url);
            }
            case 11: {
                return ExtractorHelper.callChannelVideoInfo(this.id, this.url);
            }
            // Here url holds the suggestion query text rather than a url.
            case 12: {
                return ExtractorHelper.callSuggestions(this.id, this.url);
            }
            case 13: {
                return ExtractorHelper.callWatchLaterInfo(this.id, this.url);
            }
            case 14: {
                return ExtractorHelper.callSubChannelInfo(this.id, this.url);
            }
            case 15: {
                return ExtractorHelper.callChannelInfo(this.id, this.url);
            }
            case 16: {
                return ExtractorHelper.callPrivatePlaylistInfo(this.id, this.url);
            }
            // Any number outside 0 to 16, such as the 17 used by getCommentsInfo, fetches comments
            // info.
            default: {
                return ExtractorHelper.callCommentsInfo(this.id, this.url);
            }
        }
    }
}
