/*
 * Builds a ListInfo of channels from a SubscriptionExtractor. getInfo resolves a service from the
 * URL, creates an extractor whose link handler comes from the subscription factory, fetches it,
 * and then copies the title, the first page of items and the next page into a new info object.
 * getMoreItems builds a fresh extractor and asks it for a page without fetching. The private
 * constructor means instances come only from getInfo.
 */
package com.tortedex.app.fragments.subscription;

import java.io.IOException;

import org.schabi.newpipe.extractor.NewPipe;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class SubscriptionInfo extends ListInfo {

    public static SubscriptionInfo getInfo(final String url) throws IOException, ExtractionException {
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static SubscriptionInfo getInfo(
            final StreamingService service,
            final String url
    ) throws IOException, ExtractionException {
        // The extractor is fetched before the overload below reads it, because getName and
        // getInitialPage need the downloaded response.
        SubscriptionExtractor extractor = new SubscriptionExtractor(service, YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url));
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static SubscriptionInfo getInfo(
            SubscriptionExtractor extractor
    ) throws ExtractionException {
        // getName throws when no title is found, which makes the whole call fail. Errors from the
        // items page are instead logged into the info by getItemsPageOrLogError.
        final SubscriptionInfo info = new SubscriptionInfo(extractor.getServiceId(), extractor.getLinkHandler(), extractor.getName());

        final ListExtractor.InfoItemsPage itemsPage =
                ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        // getInitialPage returns a null next page, so the info reports no further pages.
        info.setNextPage(itemsPage.getNextPage());

        return info;
    }

    public static ListExtractor.InfoItemsPage getMoreItems(
            final StreamingService service,
            final String url,
            final Page page
    ) throws IOException, ExtractionException {
        // No fetchPage call is needed here, because SubscriptionExtractor.getPage never reads the
        // downloaded response and returns an empty page.
        return new SubscriptionExtractor(service, YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url))
                .getPage(page);
    }

    private SubscriptionInfo(final int serviceId, final ListLinkHandler listUrlIdHandler, final String name) {
        super(serviceId, listUrlIdHandler, name);
    }
}
