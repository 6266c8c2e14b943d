/*
 * Builds the list info for a channel's videos tab by running ChannelVideoExtractor. The URL-only
 * and service-plus-URL overloads of getInfo create and fetch an extractor and hand it to the
 * extractor overload, which reads the name and the first page. getMoreItems loads later pages
 * through a new extractor that is never fetched, which works because getPage needs only the Page
 * body.
 */
package com.tortedex.app.fragments.channel.videos;

import com.tortedex.app.fragments.home.YoutubeHomeLinkHandleFactory;

import java.io.IOException;

import org.schabi.newpipe.extractor.NewPipe;

import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class ChannelVideoInfo extends ListInfo {
    public static ChannelVideoInfo getInfo(String videosUrl) throws IOException, ExtractionException {
        return getInfo(NewPipe.getServiceByUrl(videosUrl), videosUrl);
    }

    public static ChannelVideoInfo getInfo(StreamingService service, String videosUrl) throws IOException, ExtractionException {
        final ChannelVideoExtractor extractor = new ChannelVideoExtractor(service, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(videosUrl));
        // Must come before getInfo(extractor), since the name and first page are read from the
        // fetched browse response.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static ChannelVideoInfo getInfo(ChannelVideoExtractor extractor) throws ExtractionException {
        ChannelVideoInfo info = new ChannelVideoInfo(extractor.getServiceId(), extractor.getLinkHandler(), extractor.getName());
        // Errors while reading the first page are recorded on the info rather than thrown, unlike
        // getName just above, which throws.
        InfoItemsPage itemsPage = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());
        return info;
    }

    private ChannelVideoInfo(int serviceId, ListLinkHandler linkHandler, String name) {
        super(serviceId, linkHandler, name);
    }

    /**
     * The URL only builds the link handler; the items come entirely from nextPage.
     */
    public static InfoItemsPage getMoreItems(StreamingService service, String pageUrl, Page nextPage) throws IOException, ExtractionException {
        return new ChannelVideoExtractor(service, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(pageUrl)).getPage(nextPage);
    }
}
