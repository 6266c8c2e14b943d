/*
 * Extracts one of the user's playlists through the site's browse endpoint instead of the public
 * playlist page. onFetchPage posts a browse request for "VL" plus the playlist id and keeps the
 * JSON answer; the name, owner and count getters read its playlistHeaderRenderer, and
 * getInitialPage walks down to the playlistVideoListRenderer contents. Every batch, first or
 * continued, goes through collectPage, which commits the video entries and builds the next Page
 * from a continuation token in the last entry. getPage posts that Page's prebuilt body, so later
 * pages need no state from the first fetch.
 */
package com.tortedex.app.fragments.list.playlist;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;
import com.tortedex.app.retrofit.ExtractorUtils;
import com.tortedex.app.stream.CustomYoutubeStreamInfoItemExtractor;
import com.tortedex.app.util.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Reads one of the signed-in user's playlists (browse "VL" + playlist id) with the session, so
 * private and unlisted playlists load too. Each entry keeps its setVideoId for removal.
 */
public class PrivatePlaylistExtractor extends ListExtractor<StreamInfoItem> {
    /**
     * Set by onFetchPage; every getter except getPage reads it, so they all need fetchPage to have
     * run first.
     */
    private JsonObject browseResponse;

    public PrivatePlaylistExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        // The body is the desktop client context from prepareDesktopJsonBuilder with browseId
        // added, sent as UTF-8 JSON.
        final byte[] body = JsonWriter.string(ExtractorUtils.prepareDesktopJsonBuilder(
                        getExtractorLocalization(), getExtractorContentCountry())
                .value("browseId", "VL" + getId())
                .done())
                .getBytes(StandardCharsets.UTF_8);
        browseResponse = ExtractorUtils.getJsonPostResponse("browse", body, getExtractorLocalization());
    }

    private JsonObject getHeader() {
        // nanojson's getObject returns an empty object for a missing key, so a response without
        // this header gives empty lookups rather than a NullPointerException.
        return browseResponse.getObject("header").getObject("playlistHeaderRenderer");
    }

    @Override
    public String getName() {
        return YoutubeParsingHelper.getTextFromObject(getHeader().getObject("title"), false);
    }

    public String getUploaderName() {
        return YoutubeParsingHelper.getTextFromObject(getHeader().getObject("ownerText"), false);
    }

    /**
     * Digits of the header's video count, or -1 when it has none.
     */
    public long getStreamCount() {
        final String text = YoutubeParsingHelper.getTextFromObject(getHeader().getObject("numVideosText"), false);
        // Every run of non-digits is removed, so e.g. "1,234 videos" gives 1234; missing text or
        // text without digits gives -1.
        final String digits = text == null ? "" : text.replaceAll("\\D+", "");
        return digits.isEmpty() ? -1 : Long.parseLong(digits);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // The path takes the first tab, the first section and the first item section; with
        // nanojson's empty defaults a response of another shape ends in an empty array and an
        // empty page.
        final JsonArray videos = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs").getObject(0)
                .getObject("tabRenderer").getObject("content")
                .getObject("sectionListRenderer").getArray("contents").getObject(0)
                .getObject("itemSectionRenderer").getArray("contents").getObject(0)
                .getObject("playlistVideoListRenderer").getArray("contents");
        return collectPage(collector, videos);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page) throws IOException, ExtractionException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // A continuation answer carries its batch under onResponseReceivedActions rather than
        // under the first page's nested path, so only the extraction of the array differs from
        // getInitialPage.
        final JsonArray videos = ExtractorUtils.getJsonPostResponse("browse", page.getBody(), getExtractorLocalization())
                .getArray("onResponseReceivedActions").getObject(0)
                .getObject("appendContinuationItemsAction").getArray("continuationItems");
        return collectPage(collector, videos);
    }

    private InfoItemsPage<StreamInfoItem> collectPage(final StreamInfoItemsCollector collector,
                                                      final JsonArray videos) {
        final TimeAgoParser timeAgoParser = getTimeAgoParser();
        // Entries that are not JSON objects are filtered out before the cast, and forEachOrdered
        // keeps the playlist order in the collector.
        videos.stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .forEachOrdered(video -> collectStream(collector, timeAgoParser, video));
        return new InfoItemsPage<>(collector, getNextPageFrom(videos));
    }

    /**
     * Commits one playlist entry; anything that is not a playlistVideoRenderer is skipped.
     */
    public static void collectStream(final StreamInfoItemsCollector collector,
                                     final TimeAgoParser timeAgoParser,
                                     final JsonObject video) {
        // The continuation entry that ends a batch has no playlistVideoRenderer, so it is skipped
        // here and read by getNextPageFrom instead.
        if (video.containsKey("playlistVideoRenderer")) {
            collector.commit(new CustomYoutubeStreamInfoItemExtractor(
                    video.getObject("playlistVideoRenderer"), timeAgoParser));
        }
    }

    /**
     * The continuation, if any, is the last entry of the batch.
     */
    private Page getNextPageFrom(final JsonArray videos) {
        if (Utils.isNullOrEmpty(videos)) {
            return null;
        }
        // When the last entry is a video, this chain of lookups meets empty objects and the token
        // comes back null, which means there is no further page.
        final String token = videos.getObject(videos.size() - 1)
                .getObject("continuationItemRenderer").getObject("continuationEndpoint")
                .getObject("continuationCommand").getString("token", null);
        if (token == null) {
            return null;
        }
        // The token goes into a fresh desktop context body, which getPage later posts as it
        // stands.
        final byte[] body = JsonWriter.string(ExtractorUtils.prepareDesktopJsonBuilder(
                        getExtractorLocalization(), getExtractorContentCountry())
                .value("continuation", token)
                .done())
                .getBytes(StandardCharsets.UTF_8);
        // getPage here reads only the body; the URL with the key from ExtractorUtils travels in
        // the Page alongside it.
        return new Page(Constants.getSiteUrl() + "youtubei/v1/browse?key=" + ExtractorUtils.getKey()
                + "&prettyPrint=false", body);
    }
}
