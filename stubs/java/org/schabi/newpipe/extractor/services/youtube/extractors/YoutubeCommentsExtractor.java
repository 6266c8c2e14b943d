// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import java.io.IOException;

import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.comments.CommentsExtractor;
import org.schabi.newpipe.extractor.comments.CommentsInfoItem;
import org.schabi.newpipe.extractor.comments.CommentsInfoItemsCollector;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Reads a video's comments: POST next {videoId} gives the token in the watch results' item section
 * "comment-item-section" (no token: comments are off); POST next {continuation} gives the
 * commentsHeaderRenderer (count), commentThreadRenderer.comment.commentRenderer items and the next
 * token.
 */
public class YoutubeCommentsExtractor extends CommentsExtractor {
    private JsonArray firstItems;
    private boolean commentsDisabled;
    private int commentsCount = -1;

    public YoutubeCommentsExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        final JsonObject watchNext = YoutubeParsingHelper.getJsonPostResponse("next",
                YoutubeResponses.body(this, "videoId", getId()), getExtractorLocalization());
        String token = null;
        for (final Object item : JsonUtils.getArray(watchNext,
                "contents.twoColumnWatchNextResults.results.results.contents")) {
            final JsonObject section = JsonUtils.getObject((JsonObject) item, "itemSectionRenderer");
            if ("comment-item-section".equals(section.getString("sectionIdentifier", null))) {
                for (final Object content : JsonUtils.getArray(section, "contents")) {
                    token = token != null ? token : JsonUtils.getString((JsonObject) content,
                            "continuationItemRenderer.continuationEndpoint.continuationCommand.token");
                }
            }
        }
        commentsDisabled = token == null;
        if (!commentsDisabled) {
            firstItems = YoutubeResponses.fetchContinuation(this, "next", new Page(getUrl(), token));
            for (final Object item : firstItems) {
                final String count = YoutubeParsingHelper.getTextFromObject(
                        JsonUtils.getObject((JsonObject) item, "commentsHeaderRenderer.countText"), false);
                if (count != null) {
                    commentsCount = count.startsWith("No ") ? 0 : (int) Utils.mixedNumberWordToLong(count);
                }
            }
        }
    }

    @Override
    public String getName() {
        return "Comments";
    }

    @Override
    public boolean isCommentsDisabled() {
        return commentsDisabled;
    }

    @Override
    public int getCommentsCount() {
        return commentsCount;
    }

    @Override
    public InfoItemsPage<CommentsInfoItem> getInitialPage() {
        return commentsDisabled ? InfoItemsPage.emptyPage() : collect(firstItems);
    }

    @Override
    public InfoItemsPage<CommentsInfoItem> getPage(final Page page) throws IOException, ExtractionException {
        return collect(YoutubeResponses.fetchContinuation(this, "next", page));
    }

    private InfoItemsPage<CommentsInfoItem> collect(final JsonArray items) {
        final CommentsInfoItemsCollector collector = new CommentsInfoItemsCollector(getServiceId());
        final TimeAgoParser parser = getTimeAgoParser();
        String token = null;
        for (final Object element : items) {
            final JsonObject item = (JsonObject) element;
            final JsonObject comment = JsonUtils.getObject(item, "commentThreadRenderer.comment.commentRenderer");
            if (!comment.isEmpty()) {
                collector.commit(new YoutubeCommentsInfoItemExtractor(comment, getUrl(), parser));
            } else if (item.has("continuationItemRenderer")) {
                token = JsonUtils.getString(item, "continuationItemRenderer.continuationEndpoint.continuationCommand.token");
            }
        }
        return new InfoItemsPage<>(collector, YoutubeResponses.nextPage("next", token));
    }
}
