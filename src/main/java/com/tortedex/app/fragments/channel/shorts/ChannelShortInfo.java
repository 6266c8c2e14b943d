/*
 * Builds a list info for a channel's shorts tab from a ChannelShortsExtractor. The URL overload
 * finds the service from the URL. The service overload makes an extractor from a
 * YoutubeHomeLinkHandleFactory link handler and fetches it. The extractor overload copies its
 * service id, link handler, name, first items and next page into a new info. getMoreItems makes a
 * fresh extractor and asks it straight away for the given Page.
 */
package com.tortedex.app.fragments.channel.shorts;

import com.tortedex.app.fragments.home.YoutubeHomeLinkHandleFactory;

import java.io.IOException;

import org.schabi.newpipe.extractor.NewPipe;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class ChannelShortInfo extends ListInfo {
    private ChannelShortInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    public static ChannelShortInfo getInfo(String url) throws IOException, ExtractionException {
        ChannelShortInfo result = null;

        var service = NewPipe.getServiceByUrl(url);
        result = getInfo(service, url);

        return result;
    }

    public static ChannelShortInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        var extractor = new ChannelShortsExtractor(service, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url));
        // fetchPage must run before getInfo(extractor), because getName and getInitialPage read
        // the browse response that fetching stores.
        extractor.fetchPage();

        return getInfo(extractor);
    }

    public static ChannelShortInfo getInfo(ChannelShortsExtractor extractor) {
        final ChannelShortInfo info = new ChannelShortInfo(extractor.getServiceId(), extractor.getLinkHandler(), extractor.getName());
        // The info is passed along with the extractor, so a failure reading the first page is
        // logged by the helper instead of propagating from here.
        final ListExtractor.InfoItemsPage<InfoItem> itemsPage = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());
        return info;
    }

    public static ListExtractor.InfoItemsPage getMoreItems(StreamingService streamingService, String url, Page page) throws IOException, ExtractionException {
        ChannelShortsExtractor channelShortsExtractor = new ChannelShortsExtractor(streamingService, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url));
        // No fetchPage is needed, because getPage posts the Page's stored body and never reads the
        // initial browse response.
        return channelShortsExtractor.getPage(page);
    }
}
