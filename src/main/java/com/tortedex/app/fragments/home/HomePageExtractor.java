/*
 * Reads the YouTube home feed through the browse endpoint. onFetchPage posts a desktop JSON body
 * with a browseId and keeps the reply in browseResponse. getInitialPage then picks the selected
 * tab that has content, turns each video entry in its rich grid into a stream item, and builds the
 * next Page from the continuation entry. getPage posts a stored continuation body and parses the
 * appended items the same way. visitorData starts from ExtractorUtils and may be replaced by a
 * value from the first reply.
 */
package com.tortedex.app.fragments.home;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;
import com.tortedex.app.App;
import com.tortedex.app.R;
import com.tortedex.app.retrofit.ExtractorUtils;
import com.tortedex.app.util.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Optional;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

public class HomePageExtractor extends ListExtractor {
    /**
     * Set only by onFetchPage. getInitialPage dereferences it, so fetchPage must run first or a
     * NullPointerException follows.
     */
    private JsonObject browseResponse;
    /**
     * Sent with the first request and placed in the continuation pages built by getPage.
     * getInitialPage may overwrite it with the server's value.
     */
    private String visitorData = ExtractorUtils.getVisitorData();

    public HomePageExtractor(StreamingService service, ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    /**
     * Clears the collector, then commits one item for each entry that holds a gridVideoRenderer or
     * a richItemRenderer's videoRenderer; other entries add nothing. Returns the last
     * continuationItemRenderer seen, or null when there is none, which getNextPageFrom treats as
     * the end of the feed. An element that is not a JsonObject throws ClassCastException.
     */
    private JsonObject collectStreamsFrom(StreamInfoItemsCollector collector, JsonArray videos, TimeAgoParser timeAgoParser) {
        collector.reset();
        JsonObject object = null;
        Iterator it = videos.iterator();
        while (it.hasNext()) {
            JsonObject post = (JsonObject) it.next();
            if (post.containsKey("gridVideoRenderer")) {
                collector.commit(new YoutubeStreamInfoItemExtractor(post.getObject("gridVideoRenderer"), timeAgoParser));
            } else if (post.containsKey("richItemRenderer")) {
                collector.commit(new YoutubeStreamInfoItemExtractor(post.getObject("richItemRenderer")
                        .getObject("content").getObject("videoRenderer"), timeAgoParser));
            } else if (post.containsKey("continuationItemRenderer")) {
                object = post.getObject("continuationItemRenderer");
            }
        }
        return object;
    }

    private Page getNextPageFrom(JsonObject continuation, String visitorData) {
        // A null or empty continuation means there is no further page.
        if (Utils.isNullOrEmpty(continuation)) {
            return null;
        }
        // A missing token yields null, which is still written as the continuation value.
        String fromNullable = continuation.getObject("continuationEndpoint")
                .getObject("continuationCommand")
                .getString("token", null);
        JsonBuilder<JsonObject> prepareDesktopJson = ExtractorUtils.prepareDesktopJsonBuilder(getExtractorLocalization(), getExtractorContentCountry(), visitorData);
        prepareDesktopJson.value("continuation", fromNullable);
        // The body is kept inside the Page so that getPage can post it unchanged.
        byte[] json = JsonWriter.string(prepareDesktopJson.done()).getBytes(StandardCharsets.UTF_8);
        return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + ExtractorUtils.getKey() + "prettyPrint=false", json);
    }

    private static boolean isSelectedTab(JsonObject tab) {
        // A tab with no selected flag counts as unselected.
        return tab.getBoolean("selected", Boolean.FALSE);
    }

    private static boolean hasContent(JsonObject tab) {
        return tab.containsKey("content");
    }

    private static ParsingException noResultsError() {
        return new ParsingException(App.getAppContext().getString(R.string.no_results));
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() throws ParsingException {
        StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        TimeAgoParser timeAgoParser = getTimeAgoParser();
        Page nextPage = null;
        // Prefers the visitorData the server returned, when present and non-null, over the value
        // taken at construction.
        if (browseResponse.getObject("responseContext").containsKey("visitorData")) {
            if (browseResponse.getObject("responseContext").getString("visitorData", null) != null) {
                visitorData = browseResponse.getObject("responseContext").getString("visitorData", null);
            }
        }

        // The selected tab that carries content holds the home feed
        Optional<JsonObject> tabRenderer = browseResponse.getObject("contents")
                        .getObject("twoColumnBrowseResultsRenderer")
                        .getArray("tabs").stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(object -> object.getObject("tabRenderer"))
                .filter(HomePageExtractor::isSelectedTab)
                .filter(HomePageExtractor::hasContent)
                .findFirst();
        // If no selected tab has content, the feed counts as empty and a ParsingException with the
        // localized no-results text is thrown.
        JsonObject content = tabRenderer.orElseThrow(HomePageExtractor::noResultsError).getObject("content");
        if (content != null) {
            JsonObject jsonObject = collectStreamsFrom(
                    collector,
                    content.getObject("richGridRenderer").getArray("contents"),
                    timeAgoParser);
            // This continuation body is built with ExtractorUtils.getVisitorData(), not with the
            // field updated above.
            nextPage = getNextPageFrom(jsonObject, ExtractorUtils.getVisitorData());
        }

        // nextPage stays null when there is no content or no continuation entry, which ends
        // paging.
        return new InfoItemsPage(collector, nextPage);
    }

    @Override
    public String getName() {
        return App.getAppContext().getString(R.string.home);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(Page page) throws IOException, ExtractionException {
        StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        TimeAgoParser timeAgoParser = getTimeAgoParser();

        JsonObject ajaxJson = ExtractorUtils.getJsonPostResponse("browse",
                page.getBody(), getExtractorLocalization());
        // Continuation replies carry the new items under the first onResponseReceivedActions
        // entry's appendContinuationItemsAction.
        JsonObject continuation = collectStreamsFrom(collector,
                ajaxJson.getArray("onResponseReceivedActions")
                        .getObject(0).getObject("appendContinuationItemsAction")
                        .getArray("continuationItems"), timeAgoParser);
        return new InfoItemsPage<>(collector, getNextPageFrom(continuation, visitorData));
    }

    @Override
    public void onFetchPage(Downloader downloader) throws IOException, ExtractionException {
        Localization localization = getExtractorLocalization();
        JsonBuilder<JsonObject> prepareDesktopJsonBuilder = ExtractorUtils.prepareDesktopJsonBuilder(localization, getExtractorContentCountry(), visitorData);
        // The browseId names the feed the browse endpoint returns; the rest of the body is the
        // shared desktop client context.
        prepareDesktopJsonBuilder.value("browseId", "FEwhat_to_watch");
        browseResponse = ExtractorUtils.getJsonPostResponse2(
                "browse", JsonWriter.string(prepareDesktopJsonBuilder.done())
                        .getBytes(StandardCharsets.UTF_8),
                localization);
    }
}
