/*
 * Builds the list info for the subscriptions feed around FeedsExtractor. getInfo resolves the
 * service and creates an extractor whose link handler comes from YoutubeFeedsLinkHandleFactory. It
 * fetches the first browse reply, then reads the title and first page from it. getMoreItems skips
 * the fetch and only posts a continuation Page.
 */
package com.tortedex.app.fragments.subscription.feeds;

import java.io.IOException;

import org.schabi.newpipe.extractor.NewPipe;

import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class FeedsInfo extends ListInfo<StreamInfoItem> {

    public static FeedsInfo getInfo(String url) throws IOException, ExtractionException {
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static FeedsInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        FeedsExtractor extractor
                = new FeedsExtractor(service, YoutubeFeedsLinkHandleFactory.getInstance().fromUrl(url));

        // Runs onFetchPage; getName and getInitialPage below read the reply it stores.
        extractor.fetchPage();

        return getInfo(extractor);
    }

    public static FeedsInfo getInfo(FeedsExtractor extractor) throws ExtractionException {
        // The title is read first, so a missing feed title throws before any items are read.
        FeedsInfo info
                = new FeedsInfo(
                extractor.getServiceId(), extractor.getLinkHandler(), extractor.getName());

        // A failure while reading the page is recorded on info instead of being thrown, and an
        // empty page is used.
        InfoItemsPage<StreamInfoItem> itemsPage
                = ExtractorHelper.getItemsPageOrLogError(info, extractor);

        info.setRelatedItems(itemsPage.itemsList);
        info.setNextPage(itemsPage.nextPage);
        return info;
    }

    private FeedsInfo(int serviceId, ListLinkHandler listLinkHandler, String name) {
        super(serviceId, listLinkHandler, name);
    }

    public static InfoItemsPage<StreamInfoItem> getMoreItems(StreamingService streamingService, String url, Page nextPage) throws IOException, ExtractionException {
        FeedsExtractor extractor
                = new FeedsExtractor(streamingService, YoutubeFeedsLinkHandleFactory.getInstance().fromUrl(url));
        // No fetchPage is needed, because getPage sends only the body stored in nextPage.
        return extractor.getPage(nextPage);
    }
}
