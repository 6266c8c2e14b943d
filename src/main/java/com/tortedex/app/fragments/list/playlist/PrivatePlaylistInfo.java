/*
 * Builds the info for one of the user's playlists from PrivatePlaylistExtractor. getInfo fetches
 * once, copies the name, owner and video count, then takes the first batch of videos and the next
 * Page. getMoreItems creates a fresh extractor from the URL for each further batch, which works
 * without a fetch because getPage carries everything it needs in the Page body. The constructor is
 * private, so instances come only from getInfo.
 */
package com.tortedex.app.fragments.list.playlist;

import java.io.IOException;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

/**
 * One of the signed-in user's playlists: name, owner, video count and the first page of videos.
 */
public final class PrivatePlaylistInfo extends ListInfo<StreamInfoItem> {
    private String uploaderName;
    private long streamCount;

    private PrivatePlaylistInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    public static PrivatePlaylistInfo getInfo(final StreamingService service, final String url) throws IOException, ExtractionException {
        final PrivatePlaylistExtractor extractor =
                new PrivatePlaylistExtractor(service, service.getPlaylistLHFactory().fromUrl(url));
        // This must run before the getters below, which all read the fetched browse response.
        extractor.fetchPage();

        final PrivatePlaylistInfo info = new PrivatePlaylistInfo(extractor.getServiceId(),
                extractor.getLinkHandler(), extractor.getName());
        info.uploaderName = extractor.getUploaderName();
        // Stays -1 when the header has no count.
        info.streamCount = extractor.getStreamCount();

        final ListExtractor.InfoItemsPage<StreamInfoItem> itemsPage =
                ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());
        return info;
    }

    public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(final StreamingService service,
                                                                          final String url,
                                                                          final Page page) throws IOException, ExtractionException {
        // There is no fetchPage call here: getPage posts the Page's own body, so the new extractor
        // needs no browse response.
        return new PrivatePlaylistExtractor(service, service.getPlaylistLHFactory().fromUrl(url)).getPage(page);
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public long getStreamCount() {
        return streamCount;
    }
}
