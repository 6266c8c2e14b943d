/*
 * Fetches a channel's playlists tab from the YouTube browse endpoint and turns it into pages of
 * playlist items. onFetchPage must run first: it posts a browse request and stores the reply in
 * browseResponse, which getInitialPage and getName then read. getInitialPage and getPage both pass
 * a JSON item array through collectStreamsFrom, which commits one item extractor per playlist into
 * a collector and hands back the continuation renderer. getNextPageFrom turns that renderer into a
 * Page whose body is a ready-made continuation request. getPage parses its own response and does
 * not read browseResponse.
 */
package com.tortedex.app.fragments.channel.playlists;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.tortedex.app.App;
import com.tortedex.app.R;
import com.tortedex.app.retrofit.ExtractorUtils;
import com.tortedex.app.stream.YoutubeMixOrPlaylistLockupInfoItemExtractor;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import com.grack.nanojson.JsonWriter;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemsCollector;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

public class ChannelPlaylistExtractor extends ListExtractor {
    /**
     * Set only by onFetchPage, so getInitialPage and getName need that fetch to have run.
     */
    private JsonObject browseResponse;
    /**
     * Channel title given to each grid playlist item; starts empty and is overwritten from the
     * response metadata on every page load, with null when the title is absent.
     */
    private String uploaderName;

    public ChannelPlaylistExtractor(StreamingService streamingService, ListLinkHandler listLinkHandler) {
        super(streamingService, listLinkHandler);
        this.uploaderName = "";
    }

    /**
     * Clears the collector and then walks videos. Grid renderers are committed with the channel
     * name, and lockups are committed only when their content type is a playlist. A continuation
     * entry is remembered, and anything else is skipped. Returns the last continuation renderer
     * seen, or null when there is none, and that null ends paging.
     */
    private JsonObject collectStreamsFrom(
            PlaylistInfoItemsCollector collector, JsonArray videos, String channelName) {
        // Resetting leaves the collector holding only this batch.
        collector.reset();
        JsonObject continuation = null;
        for (Object video : videos) {
            // Each entry is cast to an object, so a non-object entry throws ClassCastException.
            JsonObject jsonObject = (JsonObject) video;
            if (jsonObject.containsKey("gridPlaylistRenderer")) {
                collector.commit(new ChannelPlaylistInfoItemExtractor(
                        jsonObject.getObject("gridPlaylistRenderer"),
                        channelName));
            } else if (jsonObject.containsKey("lockupViewModel")) {
                JsonObject lockup = jsonObject.getObject("lockupViewModel");
                // Comparing from the constant side keeps a missing contentType (null) from
                // throwing; such lockups and those with any other type are left out.
                if ("LOCKUP_CONTENT_TYPE_PLAYLIST".equals(lockup.getString("contentType", null))) {
                    collector.commit(new YoutubeMixOrPlaylistLockupInfoItemExtractor(lockup));
                }
            } else if (jsonObject.containsKey("continuationItemRenderer")) {
                // If several continuation entries appear, the last one wins.
                continuation = jsonObject.getObject("continuationItemRenderer");
            }
        }
        return continuation;
    }

    /**
     * Null or empty input means no more pages and yields null. Otherwise the token is placed under
     * continuation in a desktop client body, serialized to UTF-8 and stored as the Page body;
     * getPage later posts exactly these bytes.
     */
    private Page getNextPageFrom(JsonObject nextContinuationData) throws IOException, ExtractionException {
        if (Utils.isNullOrEmpty(nextContinuationData)) {
            return null;
        }
        // The token is read from continuationEndpoint.continuationCommand.token.
        String token = nextContinuationData.getObject("continuationEndpoint").getObject("continuationCommand").getString("token", null);
        JsonBuilder prepareDesktopJsonBuilder = ExtractorUtils.prepareDesktopJsonBuilder(getExtractorLocalization(), getExtractorContentCountry());
        prepareDesktopJsonBuilder.value("continuation", token);
        byte[] bytes = JsonWriter.string(prepareDesktopJsonBuilder.done()).getBytes(StandardCharsets.UTF_8);
        // Only url and body are set; the id, ids and cookies fields are left null because the body
        // alone carries the continuation.
        return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + ExtractorUtils.getKey() + "prettyPrint=false", null, null, null, bytes);
    }

    private static JsonObject getTabRenderer(JsonObject jsonObject) {
        return jsonObject.getObject("tabRenderer");
    }

    /**
     * A tab without a selected flag counts as not selected.
     */
    private static boolean isSelected(JsonObject jsonObject) {
        return jsonObject.getBoolean("selected", false);
    }

    /**
     * Takes the channel title, finds the first selected tab that has content, and collects
     * playlists from the grid in its first section. If no such tab exists, it throws
     * ParsingException with the empty-playlists message. An empty or absent grid gives a page with
     * no items and no next page.
     */
    @Override
    public ListExtractor.InfoItemsPage getInitialPage() throws IOException, ExtractionException {
        Page page;
        PlaylistInfoItemsCollector playlistInfoItemsCollector = new PlaylistInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // Stored before collecting so that grid items receive this title as uploader name.
        this.uploaderName = this.browseResponse.getObject("metadata").getObject("channelMetadataRenderer").getString("title", null);
        // Content of the selected tab that has content
        JsonObject object = this.browseResponse.getObject("contents").getObject("twoColumnBrowseResultsRenderer").getArray("tabs").stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(ChannelPlaylistExtractor::getTabRenderer)
                .filter(ChannelPlaylistExtractor::isSelected)
                .filter(tabRenderer -> tabRenderer.containsKey("content"))
                .findFirst()
                .orElseThrow(() -> new ParsingException(App.getAppContext().getString(R.string.channel_playlists_empty)))
                .getObject("content");
        // When the content object is null, an empty page with no next page is returned below.
        if (object != null) {
            // Reads only the first section and its first item section; the grid items may also
            // hold a continuation entry, which collectStreamsFrom picks out.
            JsonArray array = object.getObject("sectionListRenderer").getArray("contents").getObject(0).getObject("itemSectionRenderer").getArray("contents").getObject(0).getObject("gridRenderer").getArray("items");
            if (array == null || array.isEmpty()) {
                page = null;
            } else {
                // Collecting fills the collector and yields the continuation that becomes the next
                // Page.
                page = getNextPageFrom(collectStreamsFrom(playlistInfoItemsCollector, array, this.uploaderName));
            }
            return new ListExtractor.InfoItemsPage(playlistInfoItemsCollector, page);
        }
        page = null;
        return new ListExtractor.InfoItemsPage(playlistInfoItemsCollector, page);
    }

    /**
     * Takes the title from whichever header renderer is present, checking
     * feedTabbedHeaderRenderer, c4TabbedHeaderRenderer and then pageHeaderRenderer. The last of
     * these keeps its text under pageTitle rather than title. No known header, or a null or empty
     * title, throws ParsingException.
     */
    @Override
    public String getName() throws ParsingException {
        JsonObject object = this.browseResponse.getObject("header");
        String title = null;
        if (object.containsKey("feedTabbedHeaderRenderer")) {
            title = YoutubeParsingHelper.getTextAtKey(object.getObject("feedTabbedHeaderRenderer"), "title");
        } else if (object.containsKey("c4TabbedHeaderRenderer")) {
            title = YoutubeParsingHelper.getTextAtKey(object.getObject("c4TabbedHeaderRenderer"), "title");
        } else if (object.containsKey("pageHeaderRenderer")) {
            title = YoutubeParsingHelper.getTextAtKey(object.getObject("pageHeaderRenderer"), "pageTitle");
        }
        if (Utils.isNullOrEmpty(title)) {
            throw new ParsingException("Could not get playlists title");
        }
        return title;
    }

    /**
     * Posts the stored body, reads the channel title again from the reply, and collects items from
     * the first appendContinuationItemsAction. A fresh collector means each call returns only its
     * own batch plus the following Page.
     */
    @Override
    public ListExtractor.InfoItemsPage getPage(Page page) throws IOException, ExtractionException {
        PlaylistInfoItemsCollector playlistInfoItemsCollector = new PlaylistInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // Posts the body bytes built by getNextPageFrom; the Page URL is not read here.
        JsonObject jsonPostResponse = YoutubeParsingHelper.getJsonPostResponse("browse", page.getBody(), getExtractorLocalization());
        this.uploaderName = jsonPostResponse.getObject("metadata").getObject("channelMetadataRenderer").getString("title", null);
        return new ListExtractor.InfoItemsPage(playlistInfoItemsCollector, getNextPageFrom(collectStreamsFrom(playlistInfoItemsCollector, jsonPostResponse.getArray("onResponseReceivedActions").getObject(0).getObject("appendContinuationItemsAction").getArray("continuationItems"), this.uploaderName)));
    }

    /**
     * Posts a browse request for the channel id taken from the original URL, with the fixed params
     * value below, and keeps the JSON reply for getInitialPage and getName.
     */
    @Override
    public void onFetchPage(Downloader downloader) throws IOException, ExtractionException {
        Localization extractorLocalization = getExtractorLocalization();
        JsonBuilder prepareDesktopJsonBuilder = ExtractorUtils.prepareDesktopJsonBuilder(extractorLocalization, getExtractorContentCountry());
        prepareDesktopJsonBuilder.value("browseId", AppUtils.getChannelId(getOriginalUrl()));
        prepareDesktopJsonBuilder.value("params", "EglwbGF5bGlzdHPyBgQKAkIA");
        this.browseResponse = ExtractorUtils.getJsonPostResponse("browse", JsonWriter.string(prepareDesktopJsonBuilder.done()).getBytes(StandardCharsets.UTF_8), extractorLocalization);
    }
}
