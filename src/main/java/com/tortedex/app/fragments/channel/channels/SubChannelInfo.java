/*
 * Builds the list info for a channel's sub-channels from SubChannelExtractor. getInfo resolves the
 * service from the URL, creates the extractor with the YouTube subscription link handler and
 * fetches the page. It then reads the name and the first page of items into a new info object.
 * getMoreItems builds a fresh extractor to load a later Page.
 */
package com.tortedex.app.fragments.channel.channels;

import com.tortedex.app.fragments.subscription.YoutubeSubscriptionLinkHandleFactory;

import java.io.IOException;

import org.schabi.newpipe.extractor.NewPipe;

import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class SubChannelInfo extends ListInfo {

    public static SubChannelInfo getInfo(final String url) throws IOException, ExtractionException {
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static SubChannelInfo getInfo(final StreamingService service, final String url) throws IOException, ExtractionException {
        final SubChannelExtractor extractor = new SubChannelExtractor(service, YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url));
        // Must come before getInfo(extractor), which reads the fetched response for the name and
        // the items.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static SubChannelInfo getInfo(final SubChannelExtractor extractor) {
        final SubChannelInfo info = new SubChannelInfo(
                extractor.getServiceId(),
                extractor.getLinkHandler(),
                extractor.getName()
        );

        // An item failure is recorded on the info and an empty page is returned, while a failure
        // in getName above still propagates.
        final InfoItemsPage<ChannelInfoItem> itemsPage = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.itemsList);
        info.setNextPage(itemsPage.nextPage);

        return info;
    }

    private SubChannelInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    public static InfoItemsPage<ChannelInfoItem> getMoreItems(final StreamingService service, final String url, final Page page) throws IOException, ExtractionException {
        // No fetchPage is needed, since getPage posts the Page's own body and never reads a stored
        // response.
        return new SubChannelExtractor(service, YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url)).getPage(page);
    }
}
