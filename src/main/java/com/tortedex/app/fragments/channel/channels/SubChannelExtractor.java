/*
 * Lists the channels shown on a YouTube channel's channels tab, built on the NewPipe extractor's
 * list API. onFetchPage posts a browse request for the channel id and keeps the JSON response.
 * getName and getInitialPage read that stored response, so fetchPage must run first. Channel items
 * are collected from grid renderer entries, and a continuation entry becomes the next Page, whose
 * body carries a continuation token. getPage posts that body and parses the appended items the
 * same way, chaining pages until no continuation turns up.
 */
package com.tortedex.app.fragments.channel.channels;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.tortedex.app.App;
import com.tortedex.app.R;
import com.tortedex.app.retrofit.ExtractorUtils;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import com.grack.nanojson.JsonWriter;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.channel.ChannelInfoItemsCollector;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeChannelInfoItemExtractor;
import org.schabi.newpipe.extractor.utils.Utils;

public class SubChannelExtractor extends ListExtractor {
    /**
     * Filled by onFetchPage; until then getName and getInitialPage throw.
     */
    private JsonObject browseResponse;

    public SubChannelExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public String getName() {
        try {
            final String title;
            final JsonObject header = browseResponse.getObject("header");

            // Tries three header layouts in turn, each keeping the title under its own key; the
            // first layout present wins.
            if (header.containsKey("feedTabbedHeaderRenderer")) {
                title =
                        YoutubeParsingHelper.getTextAtKey(
                                header.getObject("feedTabbedHeaderRenderer"),
                                "title");
            } else if (header.containsKey("c4TabbedHeaderRenderer")) {
                title = YoutubeParsingHelper.getTextAtKey(header.getObject("c4TabbedHeaderRenderer"), "title");
            } else if (header.containsKey("pageHeaderRenderer")) {
                // This layout keeps the title under pageTitle rather than title.
                title = YoutubeParsingHelper.getTextAtKey(header.getObject("pageHeaderRenderer"),"pageTitle");
            } else {
                title = null;
            }

            // A missing header layout and an empty title both end as a ParsingException.
            if (Utils.isNullOrEmpty(title)) {
                throw new ParsingException("Could not get sub channels title");
            }

            return title;
        } catch (Throwable e) {
            // Rethrows the original error unchanged without declaring it
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable passes through unchanged,
     * even a checked one; the RuntimeException return type only lets callers write throw in front
     * of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The message comes from the app's string resources, so the application context must be ready
     * before this runs.
     */
    private static ParsingException createEmptyChannelsException() {
        return new ParsingException(App.getAppContext().getString(R.string.channel_sub_channels_empty));
    }

    /**
     * Resets the collector, commits an item for each gridChannelRenderer entry, and returns the
     * last continuationItemRenderer seen, or null if there is none; other entries are skipped. For
     * example, the items [grid, grid, continuation] yield two channels and that continuation.
     */
    private JsonObject collectStreamsFrom(final ChannelInfoItemsCollector collector, final JsonArray videos) {
        collector.reset();

        JsonObject continuation = null;

        for (final Object video : videos) {
            JsonObject videoObject = (JsonObject) video;

            if (videoObject.containsKey("gridChannelRenderer")) {
                collector.commit(new YoutubeChannelInfoItemExtractor(videoObject.getObject("gridChannelRenderer")));
            } else if (videoObject.containsKey("continuationItemRenderer")) {
                continuation = videoObject.getObject("continuationItemRenderer");
            }
        }

        return continuation;
    }

    private Page getNextPageFrom(final JsonObject continuation) {
        // A null or empty continuation ends paging with a null next page.
        if (Utils.isNullOrEmpty(continuation)) {
            return null;
        }

        // The new request body carries this token together with the usual desktop client context.
        final String token = continuation.getObject("continuationEndpoint")
                .getObject("continuationCommand")
                .getString("token");
        JsonBuilder<JsonObject> jsonBuilder = ExtractorUtils.prepareDesktopJsonBuilder(getExtractorLocalization(),
                getExtractorContentCountry());
        jsonBuilder.value("continuation", token);
        byte[] json = JsonWriter.string(jsonBuilder.done()).getBytes(StandardCharsets.UTF_8);
        // getPage posts only this Page's body to the browse endpoint and never reads the URL.
        return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + ExtractorUtils.getKey() + "prettyPrint=false", null, null, null, json);
    }

    private static JsonObject getTabRenderer(final JsonObject jsonObject) {
        return jsonObject.getObject("tabRenderer");
    }

    /**
     * Tabs without a selected flag count as unselected.
     */
    private static boolean isSelectedTab(final JsonObject jsonObject) {
        return jsonObject.getBoolean("selected", false);
    }

    private static boolean hasContent(final JsonObject jsonObject) {
        return jsonObject.containsKey("content");
    }

    @Override
    public InfoItemsPage<ChannelInfoItem> getInitialPage() throws ParsingException {
        ChannelInfoItemsCollector collector = new ChannelInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);

        // Takes the first tab that is both selected and has content. If there is none, the call
        // fails with the localized empty-channels message instead of returning an empty list.
        JsonObject content = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(SubChannelExtractor::getTabRenderer)
                .filter(SubChannelExtractor::isSelectedTab)
                .filter(SubChannelExtractor::hasContent)
                .findFirst()
                .orElseThrow(SubChannelExtractor::createEmptyChannelsException)
                .getObject("content");

        Page nextPage = null;
        if (content != null) {
            // Walks from the first section and its first item section down to the grid items, so
            // the channels grid must be the first element at both levels.
            final JsonArray videoList = content.getObject("sectionListRenderer")
                    .getArray("contents")
                    .getObject(0)
                    .getObject("itemSectionRenderer")
                    .getArray("contents")
                    .getObject(0)
                    .getObject("gridRenderer")
                    .getArray("items");

            // An absent or empty grid leaves the collector empty and nextPage null.
            if (videoList != null && !videoList.isEmpty()) {
                nextPage = getNextPageFrom(collectStreamsFrom(collector, videoList));
            }
        }

        return new InfoItemsPage<>(collector, nextPage);
    }

    @Override
    public InfoItemsPage<ChannelInfoItem> getPage(Page page) throws IOException, ExtractionException {
        // Only the Page's body is sent here, with the extractor's localization.
        JsonObject ajaxJson = YoutubeParsingHelper.getJsonPostResponse("browse", page.getBody(), getExtractorLocalization());
        ChannelInfoItemsCollector collector = new ChannelInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // Continuation replies nest the items under the first received action's
        // appendContinuationItemsAction.
        JsonObject continuation = collectStreamsFrom(collector, ajaxJson.getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction")
                .getArray("continuationItems"));
        return new InfoItemsPage<>(collector, getNextPageFrom(continuation));
    }

    @Override
    public void onFetchPage(Downloader downloader) throws IOException, ExtractionException {
        Localization localization = getExtractorLocalization();
        JsonBuilder<JsonObject> bodyBuilder = ExtractorUtils.prepareDesktopJsonBuilder(localization, getExtractorContentCountry());
        // The channel id parsed from the original URL becomes the browse target.
        bodyBuilder.value("browseId", AppUtils.getChannelId(getOriginalUrl()));
        // The fixed params value goes unchanged into every initial request, and getInitialPage
        // parses the response that comes back.
        bodyBuilder.value("params", "EghjaGFubmVsc_IGBAoCUgA%3D");
        byte[] body = JsonWriter.string(bodyBuilder.done()).getBytes(StandardCharsets.UTF_8);
        // Only stores the response for getName and getInitialPage; nothing is parsed here.
        browseResponse = ExtractorUtils.getJsonPostResponse("browse", body, localization);
    }
}
