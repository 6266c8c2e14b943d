/*
 * Reads the signed-in account's watch history from the YouTube browse endpoint as pages of stream
 * items. fetchPage runs onFetchPage first, which POSTs a desktop body with the history browse id,
 * keeps the response and stores the clear-history feedback token in shared preferences.
 * getInitialPage then picks the selected tab, flattens each section's entries into their
 * videoRenderer objects and commits them through collectItem. The last element of that array, if
 * it carries a continuation, becomes the next Page; getPage POSTs that Page's body, parses the
 * appended items the same way and derives the following Page from them.
 */
package com.tortedex.app.fragments.library.history;

import org.schabi.newpipe.extractor.utils.JsonUtils;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.tortedex.app.App;
import com.tortedex.app.R;
import com.tortedex.app.retrofit.ExtractorUtils;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;
import com.tortedex.app.util.SharedPrefsHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.grack.nanojson.JsonWriter;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

public class HistoryExtractor extends ListExtractor {

    /**
     * Set only by onFetchPage; getTabContent reads it, so getInitialPage needs fetchPage to have
     * run first.
     */
    private JsonObject browseResponse;

    public HistoryExtractor(final StreamingService service,
                            final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public ListExtractor.InfoItemsPage getInitialPage() throws ParsingException {
        final StreamInfoItemsCollector collector =
                new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();
        // This outer array holds item sections and may end with a continuation entry, which
        // getNextPageFrom reads below.
        final JsonArray videos =
                getTabContent().getObject("sectionListRenderer").getArray("contents");
        if (videos != null && !videos.isEmpty()) {
            // Non-object entries are dropped before each cast, so itemsCast never sees anything
            // other than a JsonObject. Each section contributes its own contents in order, and
            // each of those is reduced to its videoRenderer child.
            videos.stream()
                    .filter(JsonObject.class::isInstance)
                    .map(HistoryExtractor::itemsCast)
                    .flatMap(itemSectionRenderer -> itemSectionRenderer
                            .getObject("itemSectionRenderer").getArray("contents").stream())
                    .filter(JsonObject.class::isInstance)
                    .map(HistoryExtractor::itemsCast)
                    .map(videoRenderer -> videoRenderer.getObject("videoRenderer"))
                    .forEachOrdered(videoInfoItemInfo ->
                            collectItem(collector, timeAgoParser, videoInfoItemInfo));
        }
        // The next page comes from the same outer array, so a trailing continuation entry there
        // drives paging.
        return new ListExtractor.InfoItemsPage(collector, getNextPageFrom(videos));
    }

    @Override
    public String getName() {
        // The name is read from app resources, so App must already hold a context.
        return App.getAppContext().getString(R.string.watch_history);
    }

    @Override
    public ListExtractor.InfoItemsPage getPage(final Page page) throws IOException, ExtractionException {
        final Localization localization = getExtractorLocalization();
        final StreamInfoItemsCollector collector =
                new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();

        // The body is JSON. When logged in, the request also carries the site origin, the cookie
        // string and an authorization value computed from those same cookies.
        final Map<String, List<String>> headers = new HashMap<>();
        headers.put("Content-Type", Collections.singletonList("application/json"));
        if (AppUtils.isLoggedIn()) {
            final String cookies = AppUtils.getCookies();
            headers.put("x-origin", Collections.singletonList(Constants.getSiteOrigin()));
            headers.put("cookie", Collections.singletonList(cookies));
            headers.put("authorization",
                    Collections.singletonList(AppUtils.getAuthorization(cookies)));
        }
        // The URL and body were both built by getNextPageFrom, so a Page from elsewhere must
        // follow that same shape.
        final Response response = getDownloader().post(page.getUrl(), headers, page.getBody(),
                localization);
        final String responseBody = YoutubeParsingHelper.getValidJsonResponseBody(response);
        final JsonObject continuationJsonObject = JsonObject.class.cast(JsonUtils.toJsonObject(responseBody));

        // Only the first received action is read; further actions in the response are ignored.
        final JsonArray videos = continuationJsonObject
                .getArray("onResponseReceivedActions").getObject(0)
                .getObject("appendContinuationItemsAction").getArray("continuationItems");
        // The same section-to-videoRenderer flattening as the initial page. The continuation array
        // is also passed to getNextPageFrom, so paging carries on until its last element has no
        // continuationItemRenderer.
        videos.stream()
                .filter(JsonObject.class::isInstance)
                .map(HistoryExtractor::itemsCast)
                .flatMap(itemSectionRenderer -> itemSectionRenderer
                        .getObject("itemSectionRenderer").getArray("contents").stream())
                .filter(JsonObject.class::isInstance)
                .map(HistoryExtractor::itemsCast)
                .map(videoRenderer -> videoRenderer.getObject("videoRenderer"))
                .forEachOrdered(videoInfoItem -> collectItem(collector, timeAgoParser,
                        videoInfoItem));

        return new ListExtractor.InfoItemsPage(collector, getNextPageFrom(videos));
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        final Localization localization = getExtractorLocalization();
        // The desktop client body gets the extractor's localization and content country, plus the
        // fixed browse id below that selects the history feed.
        final JsonBuilder extractorJsonBuilder =
                ExtractorUtils.prepareDesktopJsonBuilder(localization, getExtractorContentCountry());
        final String channelId = "FEhistory";

        extractorJsonBuilder.value("browseId", channelId);
        final byte[] extractorBody = JsonWriter.string(extractorJsonBuilder.done())
                .getBytes(StandardCharsets.UTF_8);
        browseResponse = ExtractorUtils.getJsonPostResponse(
                "browse", extractorBody, localization);

        final JsonArray contentJsonArray = browseResponse
                .getObject("contents").getObject("twoColumnBrowseResultsRenderer")
                .getObject("secondaryContents").getObject("browseFeedActionsRenderer")
                .getArray("contents");
        // With no feed actions no token is written, so any token saved earlier stays in
        // preferences.
        if (contentJsonArray != null && !contentJsonArray.isEmpty()) {
            // The feed actions button holds the token used to clear the watch history
            final JsonObject clearHistoryJsonObject = contentJsonArray.stream()
                    .filter(JsonObject.class::isInstance)
                    .map(HistoryExtractor::itemsCast)
                    .filter(HistoryExtractor::hasButtonRenderer)
                    .findFirst()
                    .orElseThrow(HistoryExtractor::feedbackTokenError)
                    .getObject("buttonRenderer");
            if (clearHistoryJsonObject != null) {
                // Any step missing on the way to the token yields null from the default argument,
                // and that null is what gets stored.
                final String feedbackToken = clearHistoryJsonObject.getObject("navigationEndpoint")
                        .getObject("confirmDialogEndpoint").getObject("content")
                        .getObject("confirmDialogRenderer").getObject("confirmEndpoint")
                        .getObject("feedbackEndpoint").getString("feedbackToken", null);
                SharedPrefsHelper.setStringPrefs(App.getAppContext(),
                        SharedPrefsHelper.Key.WATCH_HISTORY_FEEDBACK_TOKEN.name(), feedbackToken);
            }
        }
    }

    private static ParsingException feedbackTokenError() {
        return new ParsingException(App.getAppContext().getString(R.string.error_get_feedback_token));
    }

    private static boolean hasButtonRenderer(final JsonObject jsonObject) {
        return jsonObject.containsKey("buttonRenderer");
    }

    /**
     * Only called after an isInstance filter, so the cast cannot fail in these streams.
     */
    private static JsonObject itemsCast(final Object clazz) {
        return JsonObject.class.cast(clazz);
    }

    /**
     * Package-private so the Consumer adapter in this package can reuse it; each call commits
     * exactly one item wrapping the given renderer object.
     */
    static void collectItem(final StreamInfoItemsCollector collector,
                            final TimeAgoParser timeAgoParser,
                            final JsonObject videoInfo) {
        collector.commit(new YoutubeStreamInfoItemExtractor(videoInfo, timeAgoParser));
    }

    /**
     * Takes the first tab whose tabRenderer is marked selected and has a content key; a tab with
     * no selected flag counts as unselected. If none qualifies, the history error from resources
     * is thrown.
     */
    private JsonObject getTabContent() throws ParsingException {
        return JsonObject.class.cast(browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer").getArray("tabs").stream()
                .filter(JsonObject.class::isInstance)
                .map(HistoryExtractor::itemsCast)
                .map(HistoryExtractor::tabRenderer)
                .filter(HistoryExtractor::isSelectedTab)
                .filter(jsonObject -> jsonObject.containsKey("content"))
                .findFirst()
                .orElseThrow(HistoryExtractor::tabNotFoundError))
                .getObject("content");
    }

    private static JsonObject tabRenderer(final JsonObject jsonObject) {
        return jsonObject.getObject("tabRenderer");
    }

    private static boolean isSelectedTab(final JsonObject tab) {
        return tab.getBoolean("selected", Boolean.FALSE);
    }

    private static ParsingException tabNotFoundError() {
        return new ParsingException(App.getAppContext().getString(R.string.error_get_watch_history));
    }

    /**
     * Only the final element is checked. For example, with 21 entries it reads index 20, and if
     * that lacks continuationItemRenderer it returns null, which marks the end of the history. The
     * token is wrapped in a fresh desktop body rather than sent alone.
     */
    private Page getNextPageFrom(final JsonArray continuations) {
        if (!Utils.isNullOrEmpty(continuations)) {
            final int continuationsAmounts = continuations.size() - 1;
            final JsonObject continuationItemRenderer =
                    continuations.getObject(continuationsAmounts);
            if (continuationItemRenderer.containsKey("continuationItemRenderer")) {
                final JsonObject continuationToken = continuationItemRenderer
                        .getObject("continuationItemRenderer")
                        .getObject("continuationEndpoint")
                        .getObject("continuationCommand");
                final String token = continuationToken.getString("token", null);
                final Localization localization = getExtractorLocalization();
                final JsonBuilder extractorJsonBuilder =
                        ExtractorUtils.prepareDesktopJsonBuilder(localization, getExtractorContentCountry());
                extractorJsonBuilder.value("continuation", token);
                final byte[] extractorBody = JsonWriter.string(extractorJsonBuilder.done())
                        .getBytes(StandardCharsets.UTF_8);
                // The returned Page pairs the browse URL, built with the current key, with the
                // UTF-8 JSON body that getPage later POSTs.
                return new Page(Constants.getSiteUrl() + "youtubei/v1/browse?key="
                        + ExtractorUtils.getKey() + "&prettyPrint=false", extractorBody);
            }
        }
        return null;
    }
}
