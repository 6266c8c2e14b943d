// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.playlist;

import java.util.Collections;

import org.schabi.newpipe.extractor.InfoItemsCollector;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.stream.Description;

/** Collects playlist items. */
public class PlaylistInfoItemsCollector extends InfoItemsCollector<PlaylistInfoItem, PlaylistInfoItemExtractor> {

    public PlaylistInfoItemsCollector(final int serviceId) {
        super(serviceId);
    }

    @Override
    public PlaylistInfoItem extract(final PlaylistInfoItemExtractor extractor) throws ParsingException {
        final PlaylistInfoItem item = new PlaylistInfoItem(getServiceId(), extractor.getUrl(), extractor.getName());
        item.setThumbnails(optional(extractor::getThumbnails, Collections.emptyList()));
        item.setUploaderName(optional(extractor::getUploaderName, null));
        item.setUploaderUrl(optional(extractor::getUploaderUrl, null));
        item.setUploaderVerified(optional(extractor::isUploaderVerified, false));
        item.setStreamCount(optional(extractor::getStreamCount, -1L));
        item.setDescription(optional(extractor::getDescription, Description.EMPTY_DESCRIPTION));
        item.setPlaylistType(optional(extractor::getPlaylistType, PlaylistInfo.PlaylistType.NORMAL));
        return item;
    }
}
