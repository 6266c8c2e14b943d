// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.channel;

import java.util.Collections;

import org.schabi.newpipe.extractor.InfoItemsCollector;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** Collects channel items. */
public class ChannelInfoItemsCollector extends InfoItemsCollector<ChannelInfoItem, ChannelInfoItemExtractor> {

    public ChannelInfoItemsCollector(final int serviceId) {
        super(serviceId);
    }

    @Override
    public ChannelInfoItem extract(final ChannelInfoItemExtractor extractor) throws ParsingException {
        final ChannelInfoItem item = new ChannelInfoItem(getServiceId(), extractor.getUrl(), extractor.getName());
        item.setThumbnails(optional(extractor::getThumbnails, Collections.emptyList()));
        item.setDescription(optional(extractor::getDescription, null));
        item.setSubscriberCount(optional(extractor::getSubscriberCount, -1L));
        item.setStreamCount(optional(extractor::getStreamCount, -1L));
        item.setVerified(optional(extractor::isVerified, false));
        return item;
    }
}
