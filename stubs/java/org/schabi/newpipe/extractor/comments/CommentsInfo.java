// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.comments;

import java.io.IOException;

import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

/** The first page of a video's comments, their count, and whether comments are turned off. */
public class CommentsInfo extends ListInfo<CommentsInfoItem> {
    private boolean commentsDisabled;
    private int commentsCount = -1;

    public CommentsInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    public static CommentsInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        final CommentsExtractor extractor =
                service.getCommentsExtractor(service.getCommentsLHFactory().fromUrl(url));
        extractor.fetchPage();
        final CommentsInfo info = new CommentsInfo(extractor.getServiceId(), extractor.getLinkHandler(),
                extractor.getName());
        info.commentsDisabled = extractor.isCommentsDisabled();
        // The library catches a failing count and records it as an error; here the exception
        // leaves getInfo.
        info.commentsCount = extractor.getCommentsCount();
        final InfoItemsPage<CommentsInfoItem> page = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(page.getItems());
        info.setNextPage(page.getNextPage());
        return info;
    }

    public boolean isCommentsDisabled() {
        return commentsDisabled;
    }

    public int getCommentsCount() {
        return commentsCount;
    }
}
