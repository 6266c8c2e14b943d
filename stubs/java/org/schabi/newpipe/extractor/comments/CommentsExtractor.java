// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.comments;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

/** Reads the comments of a video, page by page. */
public abstract class CommentsExtractor extends ListExtractor<CommentsInfoItem> {

    protected CommentsExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    /**
     * Abstract here; the library gives defaults, false and -1 below.
     */
    public abstract boolean isCommentsDisabled();

    /** -1 when unknown. */
    public abstract int getCommentsCount();
}
