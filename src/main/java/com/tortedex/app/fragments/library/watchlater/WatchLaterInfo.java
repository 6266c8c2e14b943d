/*
 * Builds list info for the Watch Later playlist on top of the NewPipe extractor. A URL is turned
 * into a link handler by the Watch Later factory, a WatchLaterExtractor fetches the first page,
 * and the info is filled with that page's items and its next page. Later pages come from
 * getMoreItems, which builds a fresh extractor for the same URL and asks it for the given Page.
 */
package com.tortedex.app.fragments.library.watchlater;

import java.io.IOException;

import org.schabi.newpipe.extractor.NewPipe;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class WatchLaterInfo extends ListInfo {
    public static WatchLaterInfo getInfo(String url) throws IOException, ExtractionException {
        // Picks the service from the URL itself, then takes the same path as the two-argument
        // overload.
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static WatchLaterInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        WatchLaterExtractor extractor =
                new WatchLaterExtractor(service, YoutubeWatchLaterLinkHandleFactory.getInstance().fromUrl(url));
        // The page must be fetched before getInfo(extractor), because the name and first items are
        // read from the extractor there.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static WatchLaterInfo getInfo(WatchLaterExtractor extractor) {
        WatchLaterInfo info =
                new WatchLaterInfo(extractor.getServiceId(), extractor.getLinkHandler(), extractor.getName());
        // The helper records item extraction errors on info instead of throwing them.
        ListExtractor.InfoItemsPage itemsPageOrLogError = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPageOrLogError.itemsList);
        info.setNextPage(itemsPageOrLogError.nextPage);
        return info;
    }

    private WatchLaterInfo(int serviceId, ListLinkHandler linkHandler, String name) {
        super(serviceId, linkHandler, name);
    }

    /**
     * Keeps no state between calls: each call builds a new extractor and reads only the given
     * Page, without calling fetchPage.
     */
    public static ListExtractor.InfoItemsPage getMoreItems(StreamingService service, String url, Page page) throws IOException, ExtractionException {
        return new WatchLaterExtractor(service, YoutubeWatchLaterLinkHandleFactory.getInstance().fromUrl(url))
                .getPage(page);
    }
}
