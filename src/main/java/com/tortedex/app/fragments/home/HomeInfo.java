/*
 * Builds the home feed's list info. The URL-only getInfo resolves a service from the URL, wraps
 * the URL in a home link handler, fetches the page, and copies the extractor's first item page and
 * next-page marker into a new HomeInfo. getMoreItems builds a new extractor for the same URL and
 * asks it for the given continuation page without fetching first.
 */
package com.tortedex.app.fragments.home;

import java.io.IOException;

import org.schabi.newpipe.extractor.utils.ExtractorHelper;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

public final class HomeInfo extends ListInfo {
    public static HomeInfo getInfo(String url) throws IOException, ExtractionException {
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static HomeInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        HomePageExtractor extractor = new HomePageExtractor(service, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url));
        // fetchPage must run before getInfo(extractor), because the initial page is read from the
        // fetched response.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static HomeInfo getInfo(HomePageExtractor extractor) {
        HomeInfo info = new HomeInfo(extractor.getServiceId(), extractor.getLinkHandler(), extractor.getName());
        // Extraction failures are recorded on info rather than thrown, so callers still receive an
        // info object.
        ListExtractor.InfoItemsPage itemsPageOrLogError = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPageOrLogError.itemsList);
        info.setNextPage(itemsPageOrLogError.nextPage);
        return info;
    }

    private HomeInfo(int serviceId, ListLinkHandler linkHandler, String name) {
        super(serviceId, linkHandler, name);
    }

    public static ListExtractor.InfoItemsPage getMoreItems(StreamingService service, String url, Page page) throws IOException, ExtractionException {
        HomePageExtractor extractor = new HomePageExtractor(service, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url));
        // No fetchPage call is needed here, since getPage posts the body already stored in the
        // page.
        return extractor.getPage(page);
    }

}
