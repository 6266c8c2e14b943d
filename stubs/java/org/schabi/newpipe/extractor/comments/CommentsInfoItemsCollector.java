// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.comments;

import java.util.Collections;

import org.schabi.newpipe.extractor.InfoItemsCollector;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.stream.Description;

/** Collects comments. */
public class CommentsInfoItemsCollector extends InfoItemsCollector<CommentsInfoItem, CommentsInfoItemExtractor> {

    public CommentsInfoItemsCollector(final int serviceId) {
        super(serviceId);
    }

    @Override
    public CommentsInfoItem extract(final CommentsInfoItemExtractor extractor) throws ParsingException {
        final CommentsInfoItem item = new CommentsInfoItem(getServiceId(), extractor.getUrl(), extractor.getName());
        item.setThumbnails(optional(extractor::getThumbnails, Collections.emptyList()));
        item.setCommentId(optional(extractor::getCommentId, null));
        item.setCommentText(optional(extractor::getCommentText, Description.EMPTY_DESCRIPTION));
        item.setUploaderName(optional(extractor::getUploaderName, null));
        item.setUploaderUrl(optional(extractor::getUploaderUrl, null));
        item.setUploaderAvatars(optional(extractor::getUploaderAvatars, Collections.emptyList()));
        item.setTextualUploadDate(optional(extractor::getTextualUploadDate, null));
        item.setUploadDate(optional(extractor::getUploadDate, null));
        item.setLikeCount(optional(extractor::getLikeCount, -1L));
        item.setReplyCount(optional(extractor::getReplyCount, -1));
        return item;
    }
}
