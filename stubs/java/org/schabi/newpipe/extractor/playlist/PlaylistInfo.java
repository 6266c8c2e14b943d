// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.playlist;

import java.io.IOException;

import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

/** A public playlist: name, owner, video count and the first page of videos. */
public class PlaylistInfo extends ListInfo<StreamInfoItem> {
    public enum PlaylistType {
        /**
         * Only NORMAL exists in this stub; the library's enum also lists several mix types.
         */
        NORMAL
    }

    private String uploaderName;
    private String uploaderUrl;
    private long streamCount = -1;

    public PlaylistInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    public static PlaylistInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        final PlaylistExtractor extractor =
                service.getPlaylistExtractor(service.getPlaylistLHFactory().fromUrl(url));
        extractor.fetchPage();
        final PlaylistInfo info = new PlaylistInfo(extractor.getServiceId(), extractor.getLinkHandler(),
                extractor.getName());
        try {
            info.uploaderName = extractor.getUploaderName();
        } catch (final Exception e) {
            info.addError(e);
        }
        try {
            info.uploaderUrl = extractor.getUploaderUrl();
        } catch (final Exception e) {
            info.addError(e);
        }
        try {
            info.streamCount = extractor.getStreamCount();
        } catch (final Exception e) {
            info.addError(e);
        }
        final InfoItemsPage<StreamInfoItem> page = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(page.getItems());
        info.setNextPage(page.getNextPage());
        return info;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public String getUploaderUrl() {
        return uploaderUrl;
    }

    public long getStreamCount() {
        return streamCount;
    }
}
