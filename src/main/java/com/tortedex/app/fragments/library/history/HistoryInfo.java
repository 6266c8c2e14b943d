/*
 * Builds a ListInfo for the watch history from a HistoryExtractor and loads further pages on
 * request. getInfo resolves the service, builds the extractor from the URL, calls fetchPage and
 * only then reads the name and first page, because the initial page depends on the fetched browse
 * response. getMoreItems builds a fresh extractor and asks it for the given Page directly.
 */
package com.tortedex.app.fragments.library.history;

import java.io.IOException;

import org.schabi.newpipe.extractor.NewPipe;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class HistoryInfo extends ListInfo {

    private HistoryInfo(final int serviceId,
                        final ListLinkHandler linkHandler,
                        final String name) {
        super(serviceId, linkHandler, name);
    }

    public static HistoryInfo getInfo(final String url) throws IOException, ExtractionException {
        // The service is resolved from the URL itself, which fails if no registered service
        // accepts it.
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static HistoryInfo getInfo(final StreamingService service,
                                      final String url) throws IOException, ExtractionException {
        final HistoryExtractor extractor = new HistoryExtractor(service,
                YoutubeHistoryLinkHandleFactory.getInstance().fromUrl(url));
        // Must precede getInfo(extractor); without it the extractor has no browse response to read
        // tabs from.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static HistoryInfo getInfo(
            final HistoryExtractor extractor) {
        final HistoryInfo info = new HistoryInfo(extractor.getServiceId(),
                extractor.getLinkHandler(), extractor.getName());
        final ListExtractor.InfoItemsPage itemsPage =
                ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.itemsList);
        info.setNextPage(itemsPage.nextPage);
        return info;
    }

    public static ListExtractor.InfoItemsPage getMoreItems(
            final StreamingService service,
            final String url,
            final Page page) throws IOException, ExtractionException {
        // No fetchPage is needed here, because getPage POSTs only the URL and body carried by the
        // Page.
        final HistoryExtractor extractor = new HistoryExtractor(service,
                YoutubeHistoryLinkHandleFactory.getInstance().fromUrl(url));
        return extractor.getPage(page);
    }

}
