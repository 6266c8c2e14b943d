// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.channel;

import java.util.List;

import org.schabi.newpipe.extractor.Extractor;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

/** Reads a channel's header. */
public abstract class ChannelExtractor extends Extractor {

    protected ChannelExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    public abstract List<Image> getAvatars() throws ParsingException;

    public abstract List<Image> getBanners() throws ParsingException;

    /** -1 when unknown. */
    public abstract long getSubscriberCount() throws ParsingException;
}
