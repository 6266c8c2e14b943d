// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.comments.CommentsInfoItemExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.Description;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Reads a commentRenderer: commentId, authorText, authorThumbnail.thumbnails, authorEndpoint,
 * contentText, publishedTimeText, voteCount, replyCount.
 */
public class YoutubeCommentsInfoItemExtractor implements CommentsInfoItemExtractor {
    private final JsonObject comment;
    private final String url;
    private final TimeAgoParser timeAgoParser;

    public YoutubeCommentsInfoItemExtractor(final JsonObject commentRenderer, final String url,
                                            final TimeAgoParser timeAgoParser) {
        this.comment = commentRenderer;
        this.url = url;
        this.timeAgoParser = timeAgoParser;
    }

    private String text(final String key) {
        return YoutubeParsingHelper.getTextFromObject(comment.getObject(key), false);
    }

    @Override
    public String getName() throws ParsingException {
        final String author = text("authorText");
        if (author == null) {
            throw new ParsingException("Could not get author");
        }
        return author;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public List<Image> getThumbnails() {
        return getUploaderAvatars();
    }

    @Override
    public String getCommentId() {
        return comment.getString("commentId", null);
    }

    @Override
    public Description getCommentText() {
        final String content = text("contentText");
        return content == null ? Description.EMPTY_DESCRIPTION : new Description(content, Description.PLAIN_TEXT);
    }

    @Override
    public String getUploaderName() {
        return text("authorText");
    }

    @Override
    public String getUploaderUrl() {
        return YoutubeParsingHelper.getUrlFromNavigationEndpoint(comment.getObject("authorEndpoint"));
    }

    @Override
    public List<Image> getUploaderAvatars() {
        return YoutubeParsingHelper.getImagesFromThumbnailsArray(
                JsonUtils.getArray(comment, "authorThumbnail.thumbnails"));
    }

    @Override
    public String getTextualUploadDate() {
        return text("publishedTimeText");
    }

    @Override
    public DateWrapper getUploadDate() throws ParsingException {
        final String textual = getTextualUploadDate();
        return textual == null ? null : timeAgoParser.parse(textual);
    }

    @Override
    public long getLikeCount() throws ParsingException {
        final String votes = text("voteCount");
        return Utils.isNullOrEmpty(votes) ? 0 : Utils.mixedNumberWordToLong(votes);
    }

    @Override
    public int getReplyCount() {
        return comment.getInt("replyCount", 0);
    }
}
