/*
 * Builds a ListInfo of library playlists from LibraryPlaylistExtractor. getInfo by URL resolves
 * the service, creates an extractor with a link handler from YoutubePlaylistLinkHandleFactory and
 * fetches the page. It then copies the name, the first items and the next page into the new info.
 * getMoreItems builds a new extractor on each call and requests the given page without fetching
 * first, which works because getPage uses only the page body.
 */
package com.tortedex.app.fragments.library.playlists;

import java.io.IOException;

import org.schabi.newpipe.extractor.NewPipe;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;

import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class LibraryPlaylistInfo extends ListInfo<PlaylistInfoItem> {

    private LibraryPlaylistInfo(final int serviceId,
                                final ListLinkHandler linkHandler,
                                final String name) {
        super(serviceId, linkHandler, name);
    }

    public static LibraryPlaylistInfo getInfo(final String url) throws IOException, ExtractionException {
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static LibraryPlaylistInfo getInfo(final StreamingService service,
                                              final String url) throws IOException, ExtractionException {
        final LibraryPlaylistExtractor extractor =
                new LibraryPlaylistExtractor(service, YoutubePlaylistLinkHandleFactory.getInstance().fromUrl(url));
        // The fetch must come before getInfo(extractor), because the initial page is read from the
        // fetched browse response.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static LibraryPlaylistInfo getInfo(final LibraryPlaylistExtractor extractor) {
        final LibraryPlaylistInfo info =
                new LibraryPlaylistInfo(extractor.getServiceId(), extractor.getLinkHandler(),
                        extractor.getName());

        // The library helper records an extraction error on info and returns an empty page instead
        // of throwing, so info is returned even when parsing fails.
        final ListExtractor.InfoItemsPage<PlaylistInfoItem> itemsPage =
                ExtractorHelper.getItemsPageOrLogError(info, extractor);

        info.setRelatedItems(itemsPage.itemsList);
        info.setNextPage(itemsPage.nextPage);

        return info;
    }

    public static ListExtractor.InfoItemsPage<PlaylistInfoItem> getMoreItems(final StreamingService service,
                                                                             final String url,
                                                                             final Page page) throws IOException, ExtractionException {
        // No fetchPage is needed here, because getPage never reads browseResponse.
        return new LibraryPlaylistExtractor(service,
                YoutubePlaylistLinkHandleFactory.getInstance().fromUrl(url)).getPage(page);
    }
}
