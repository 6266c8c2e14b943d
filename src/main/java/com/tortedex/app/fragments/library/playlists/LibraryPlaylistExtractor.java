/*
 * Reads the library's playlists from the browse API. onFetchPage must run first: it posts a browse
 * request for the library page and keeps the JSON in browseResponse. getInitialPage pulls the
 * playlist shelf of the selected tab out of that response, and getPage posts a continuation body
 * and reads the items it appends. Both pass the item array to collectStreamsFrom, which commits
 * playlist items to a collector and returns any continuation renderer. getNextPageFrom turns that
 * renderer into the next Page.
 */
package com.tortedex.app.fragments.library.playlists;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.tortedex.app.App;
import com.tortedex.app.R;
import com.tortedex.app.retrofit.ExtractorUtils;
import com.tortedex.app.stream.YoutubeMixOrPlaylistLockupInfoItemExtractor;
import com.tortedex.app.util.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import com.grack.nanojson.JsonWriter;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemsCollector;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

public class LibraryPlaylistExtractor extends ListExtractor {
    /**
     * Set by onFetchPage and read by getInitialPage, so the fetch has to happen before the initial
     * page is built.
     */
    private JsonObject browseResponse;

    public LibraryPlaylistExtractor(StreamingService service, ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    /**
     * Resets the collector so that each call returns only this array's items. Entries of any kind
     * other than grid playlists, playlist lockups and continuation renderers are ignored.
     */
    private JsonObject collectStreamsFrom(final PlaylistInfoItemsCollector collector,
                                          final JsonArray videos) {
        collector.reset();
        JsonObject continuation = null;

        for (Object video : videos) {
            JsonObject renderer = (JsonObject) video;

            final JsonObject info;

            // The "Liked videos" playlist (LL) is skipped
            if (renderer.containsKey("gridPlaylistRenderer") &&
                    !renderer.getObject("gridPlaylistRenderer").getString("playlistId",
                            null).equals("LL")) {
                // Grid playlists are committed through LibraryPlaylistInfoItemExtractor; the entry
                // with playlistId LL is left out by the condition above.
                collector.commit(new LibraryPlaylistInfoItemExtractor(renderer.getObject(
                        "gridPlaylistRenderer")));
            } else if (renderer.containsKey("lockupViewModel")
            ) {
                info = renderer.getObject("lockupViewModel");

                // The constant is on the left, so a missing contentType (null) just skips the
                // entry; lockups of any other content type are dropped too.
                if ("LOCKUP_CONTENT_TYPE_PLAYLIST".equals(
                        info.getString("contentType", null)
                )) {
                    collector.commit(new YoutubeMixOrPlaylistLockupInfoItemExtractor(
                            info));
                }

            } else if (renderer.containsKey("continuationItemRenderer")) {
                // If more than one continuation renderer appears, the last one wins.
                continuation = renderer.getObject("continuationItemRenderer");
            }
        }

        return continuation;
    }

    private Page getNextPageFrom(final JsonObject continuation) {
        // A null or empty continuation means there are no more pages, and the null Page ends
        // paging.
        if (Utils.isNullOrEmpty(continuation)) {
            return null;
        }

        final String token = continuation
                .getObject("continuationEndpoint")
                .getObject("continuationCommand")
                .getString("token", null);

        // The continuation body carries the same localization and content country as the first
        // request, plus the token.
        final JsonBuilder<JsonObject> builder = ExtractorUtils.prepareDesktopJsonBuilder(
                getExtractorLocalization(),
                getExtractorContentCountry());

        builder.value("continuation", token);

        final byte[] json = JsonWriter.string(builder.done()).getBytes(StandardCharsets.UTF_8);

        // Only the url and body are set; getPage reads only the body.
        return new Page(
                "https://www.youtube.com/youtubei/v1/browse?key=" +
                        ExtractorUtils.getKey() + "prettyPrint=false",
                null,
                null,
                null,
                json);
    }

    /**
     * Uses a string resource, so the error text is localized. Thrown when no selected tab has
     * content.
     */
    private static ParsingException createEmptyException() {
        return new ParsingException(
                App.getAppContext().getString(R.string.channel_playlists_empty));
    }

    private static JsonObject getTabRenderer(final JsonObject tab) {
        return tab.getObject("tabRenderer");
    }

    private static boolean isSelectedTab(final JsonObject tab) {
        return tab.getBoolean("selected", Boolean.FALSE);
    }

    private static boolean hasContent(final JsonObject tab) {
        return tab.containsKey("content");
    }

    @Override
    public ListExtractor.InfoItemsPage<PlaylistInfoItem> getInitialPage() throws ParsingException {
        final PlaylistInfoItemsCollector collector = new PlaylistInfoItemsCollector(
                Constants.YOUTUBE_SERVICE_ID);

        // Picks the first tab that is a JSON object, is marked selected and has content; a missing
        // selected flag counts as not selected.
        final Optional<JsonObject> bottomTabContent = browseResponse
                .getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(LibraryPlaylistExtractor::getTabRenderer)
                .filter(LibraryPlaylistExtractor::isSelectedTab)
                .filter(LibraryPlaylistExtractor::hasContent)
                .findFirst()
                .map(x -> x.getObject("content"));

        final JsonObject defaultTabContentWithNoTabSelected = bottomTabContent.orElseThrow(() -> createEmptyException());

        // Fixed positions: the second section of sectionListRenderer, then the first entry of its
        // itemSectionRenderer.
        final JsonObject contentItem = defaultTabContentWithNoTabSelected
                .getObject("sectionListRenderer")
                .getArray("contents")
                .getObject(1)
                .getObject("itemSectionRenderer")
                .getArray("contents")
                .getObject(0);

        final JsonArray videos =
                contentItem
                        .getObject("shelfRenderer")
                        .getObject("content")
                        .getObject("horizontalListRenderer")
                        .getArray("items");

        // A missing or empty items array skips collectStreamsFrom, giving an empty page with no
        // next page.
        final Page n = (videos == null || videos.isEmpty())
                ? null : getNextPageFrom(collectStreamsFrom(collector, videos));

        return new InfoItemsPage<>(collector, n);
    }

    @Override
    public String getName() {
        return App.getAppContext()
                .getString(R.string.playlists);
    }

    @Override
    public ListExtractor.InfoItemsPage<PlaylistInfoItem> getPage(Page page) throws IOException, ExtractionException {
        final PlaylistInfoItemsCollector collector = new PlaylistInfoItemsCollector(
                Constants.YOUTUBE_SERVICE_ID);

        // Only the page body is sent; the URL stored in the Page is not used here.
        final JsonObject ajaxJson =
                YoutubeParsingHelper.getJsonPostResponse(
                        "browse",
                        page.getBody(),
                        getExtractorLocalization()
                );

        // Only the first response action is read for appended items.
        final JsonArray continuationItems = ajaxJson
                .getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction")
                .getArray("continuationItems");

        final JsonObject continuation = collectStreamsFrom(
                collector,
                continuationItems
        );

        return new InfoItemsPage<>(
                collector,
                getNextPageFrom(continuation)
        );
    }

    @Override
    public void onFetchPage(Downloader downloader) throws IOException, ExtractionException {
        final Localization loc = getExtractorLocalization();
        final JsonBuilder<JsonObject> builder =
                ExtractorUtils.prepareDesktopJsonBuilder(
                        loc,
                        getExtractorContentCountry()
                );

        // The browse id selects the library page; the playlists read later come from this
        // response.
        builder.value("browseId", "FElibrary");

        browseResponse = ExtractorUtils.getJsonPostResponse(
                "browse",
                JsonWriter.string(builder.done()).getBytes(StandardCharsets.UTF_8),
                loc
        );
    }

}
