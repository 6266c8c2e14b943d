// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.stream;

import java.util.Collections;

import org.schabi.newpipe.extractor.InfoItemsCollector;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** Collects stream items; ads are dropped. */
public class StreamInfoItemsCollector extends InfoItemsCollector<StreamInfoItem, StreamInfoItemExtractor> {

    public StreamInfoItemsCollector(final int serviceId) {
        super(serviceId);
    }

    @Override
    public StreamInfoItem extract(final StreamInfoItemExtractor extractor) throws ParsingException {
        if (extractor.isAd()) {
            // Here an ad raises a plain ParsingException. The library raises FoundAdException, a
            // ParsingException subtype that its collector's commit skips instead of recording as
            // an error.
            throw new ParsingException("The item is an ad");
        }
        final StreamInfoItem item = new StreamInfoItem(getServiceId(), extractor.getUrl(), extractor.getName(),
                extractor.getStreamType());
        item.setThumbnails(optional(extractor::getThumbnails, Collections.emptyList()));
        item.setDuration(optional(extractor::getDuration, -1L));
        item.setViewCount(optional(extractor::getViewCount, -1L));
        item.setUploaderName(optional(extractor::getUploaderName, null));
        item.setUploaderUrl(optional(extractor::getUploaderUrl, null));
        item.setUploaderAvatars(optional(extractor::getUploaderAvatars, Collections.emptyList()));
        item.setUploaderVerified(optional(extractor::isUploaderVerified, false));
        item.setTextualUploadDate(optional(extractor::getTextualUploadDate, null));
        item.setUploadDate(optional(extractor::getUploadDate, null));
        item.setShortDescription(optional(extractor::getShortDescription, null));
        item.setShortFormContent(optional(extractor::isShortFormContent, false));
        return item;
    }
}
