/*
 * Static entry points that build a ChannelPlaylistInfo from a channel URL and fetch later pages.
 * getInfo resolves the URL with YoutubeSubscriptionLinkHandleFactory, creates a
 * ChannelPlaylistExtractor and fetches it. It then copies the name, the first items and the next
 * page into the info. getMoreItems creates a new extractor for the same URL and calls getPage
 * directly without fetching, because getPage needs only the Page body.
 */
package com.tortedex.app.fragments.channel.playlists;

import com.tortedex.app.fragments.subscription.YoutubeSubscriptionLinkHandleFactory;

import java.io.IOException;

import org.schabi.newpipe.extractor.NewPipe;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class ChannelPlaylistInfo extends ListInfo {
    public static ChannelPlaylistInfo getInfo(String url) throws IOException, ExtractionException {
        // The service is chosen from the URL by NewPipe.
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static ChannelPlaylistInfo getInfo(StreamingService streamingService, String url) throws IOException, ExtractionException {
        ChannelPlaylistExtractor channelPlaylistExtractor = new ChannelPlaylistExtractor(streamingService, YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url));
        // fetchPage runs onFetchPage; without it getName and the first page would have no response
        // to read.
        channelPlaylistExtractor.fetchPage();
        return getInfo(channelPlaylistExtractor);
    }

    public static ChannelPlaylistInfo getInfo(ChannelPlaylistExtractor channelPlaylistExtractor) throws ExtractionException {
        // getName runs here and throws when the header has no title, so no info is returned in
        // that case.
        ChannelPlaylistInfo channelPlaylistInfo = new ChannelPlaylistInfo(channelPlaylistExtractor.getServiceId(), channelPlaylistExtractor.getLinkHandler(), channelPlaylistExtractor.getName());
        // A failure loading the first page is added to the info's errors and an empty page is used
        // instead, so the info is still returned.
        ListExtractor.InfoItemsPage itemsPageOrLogError = ExtractorHelper.getItemsPageOrLogError(channelPlaylistInfo, channelPlaylistExtractor);
        channelPlaylistInfo.setRelatedItems(itemsPageOrLogError.itemsList);
        channelPlaylistInfo.setNextPage(itemsPageOrLogError.nextPage);
        return channelPlaylistInfo;
    }

    public static ListExtractor.InfoItemsPage getMoreItems(StreamingService streamingService, String url, Page page) throws IOException, ExtractionException {
        ChannelPlaylistExtractor channelPlaylistExtractor = new ChannelPlaylistExtractor(streamingService, YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url));
        // No fetchPage call is needed because getPage posts the Page body itself.
        return channelPlaylistExtractor.getPage(page);
    }

    /**
     * Private, so instances come only from the static getInfo methods.
     */
    private ChannelPlaylistInfo(int serviceId, ListLinkHandler listLinkHandler, String name) {
        super(serviceId, listLinkHandler, name);
    }
}
