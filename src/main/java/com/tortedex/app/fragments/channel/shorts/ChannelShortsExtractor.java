/*
 * Reads a YouTube channel's shorts tab through the browse endpoint. onFetchPage posts a desktop
 * request with the channel id and a fixed params value and stores the response, which
 * getInitialPage and getName read, so fetching comes first. Both first and continuation pages pass
 * their item arrays through collectStreamsFrom, which wraps each rich item in a
 * YouTubeShortInfoItemExtractor and hands back the continuation renderer. getNextPageFrom turns
 * that renderer into a Page whose body is a fresh browse request carrying the continuation token,
 * and a missing renderer yields a null Page, which ends paging.
 */
package com.tortedex.app.fragments.channel.shorts;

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
import java.util.Iterator;

import lombok.SneakyThrows;

import com.grack.nanojson.JsonWriter;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

public class ChannelShortsExtractor extends ListExtractor {
    /**
     * Set only by onFetchPage; getInitialPage and getName dereference it without a null check.
     */
    private JsonObject browseResponse;

    public ChannelShortsExtractor(StreamingService streamingService, ListLinkHandler listLinkHandler) {
        super(streamingService, listLinkHandler);
    }

    // Commits every short to the collector and returns the continuation renderer, if any
    private JsonObject collectStreamsFrom(StreamInfoItemsCollector streamInfoItemsCollector, JsonArray jsonArray) {
        JsonObject continuation = null;
        // Reset drops whatever the collector already holds, so the returned page contains only
        // this array's items.
        streamInfoItemsCollector.reset();
        Iterator it = jsonArray.iterator();
        while (it.hasNext()) {
            JsonObject item = (JsonObject) it.next();
            // Items with neither key are skipped, and if several continuation renderers appear the
            // last one is kept.
            if (item.containsKey("richItemRenderer")) {
                // Only the shortsLockupViewModel inside the item's content is passed on, so the
                // item extractor reads every path relative to that object.
                streamInfoItemsCollector.commit(new YouTubeShortInfoItemExtractor(item.getObject("richItemRenderer").getObject("content").getObject("shortsLockupViewModel")));
            } else if (item.containsKey("continuationItemRenderer")) {
                continuation = item.getObject("continuationItemRenderer");
            }
        }
        return continuation;
    }

    private Page getNextPageFrom(JsonObject jsonObject) {
        // A null or empty renderer means there is no further page, which is how the last page is
        // signalled.
        if (Utils.isNullOrEmpty(jsonObject)) {
            return null;
        }
        JsonBuilder prepareDesktopJsonBuilder = ExtractorUtils.prepareDesktopJsonBuilder(getExtractorLocalization(), getExtractorContentCountry());
        // If the token path is absent the continuation value is written as null.
        prepareDesktopJsonBuilder.value("continuation", jsonObject.getObject("continuationEndpoint").getObject("continuationCommand").getString("token", null));
        // The body is the UTF-8 JSON request that getPage later posts unchanged, and the URL
        // carries the key from ExtractorUtils.
        return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + ExtractorUtils.getKey() + "&prettyPrint=false", JsonWriter.string(prepareDesktopJsonBuilder.done()).getBytes(StandardCharsets.UTF_8));
    }

    private static boolean isSelected(JsonObject jsonObject) {
        // A missing selected flag counts as not selected.
        return jsonObject.getBoolean("selected", Boolean.FALSE);
    }

    private static boolean hasContent(JsonObject jsonObject) {
        return jsonObject.containsKey("content");
    }

    private static JsonObject getTabRenderer(JsonObject jsonObject) {
        return jsonObject.getObject("tabRenderer");
    }

    private static ParsingException missingShortsError() {
        return new ParsingException(App.getAppContext().getString(R.string.channel_shorts_videos_empty));
    }

    @Override
    public ListExtractor.InfoItemsPage getInitialPage() throws ParsingException {
        StreamInfoItemsCollector streamInfoItemsCollector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);


        // Takes the first tab renderer that is both selected and has content; when none qualifies,
        // the thrown exception carries the user-facing empty-shorts message.
        JsonObject content = this.browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs").stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(ChannelShortsExtractor::getTabRenderer)
                .filter(ChannelShortsExtractor::isSelected)
                .filter(ChannelShortsExtractor::hasContent)
                .findFirst().orElseThrow(ChannelShortsExtractor::missingShortsError)
                .getObject("content");

        // The grid's contents array supplies the first items and, through its continuation
        // renderer, the next page.
        Page page = content != null ? getNextPageFrom(collectStreamsFrom(streamInfoItemsCollector, content.getObject("richGridRenderer").getArray("contents"))) : null;

        return new ListExtractor.InfoItemsPage(streamInfoItemsCollector, page);
    }

    @SneakyThrows
    @Override
    public String getName() {
        // Three header layouts are tried in order; the page-header one keeps its text under
        // pageTitle rather than title.
        JsonObject header = browseResponse.getObject("header");

        String title = "";
        if (header.containsKey("feedTabbedHeaderRenderer")) {
            title = YoutubeParsingHelper.getTextAtKey(header.getObject("feedTabbedHeaderRenderer"), "title");

        } else if (header.containsKey("c4TabbedHeaderRenderer")) {
            title = YoutubeParsingHelper.getTextAtKey(header.getObject("c4TabbedHeaderRenderer"), "title");

        } else if (header.containsKey("pageHeaderRenderer")) {
            title = YoutubeParsingHelper.getTextAtKey(header.getObject("pageHeaderRenderer"), "pageTitle");
        }

        // An absent or empty title throws a ParsingException, which SneakyThrows lets escape even
        // though getName declares no checked exceptions.
        if (Utils.isNullOrEmpty(title)) {
            throw new ParsingException("Could not get shorts title");
        }
        return title;
    }

    @Override
    public ListExtractor.InfoItemsPage getPage(Page page) throws IOException, ExtractionException {
        StreamInfoItemsCollector streamInfoItemsCollector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // Continuation responses hold their items under the first onResponseReceivedActions
        // entry's appendContinuationItemsAction.
        JsonArray arrayOrEmpty = YoutubeParsingHelper.getJsonPostResponse("browse", page.getBody(), getExtractorLocalization())
                .getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction")
                .getArray("continuationItems");

        return new ListExtractor.InfoItemsPage(streamInfoItemsCollector, getNextPageFrom(collectStreamsFrom(streamInfoItemsCollector, arrayOrEmpty)));
    }

    @Override
    public void onFetchPage(Downloader downloader) throws IOException, ExtractionException {
        JsonBuilder prepareDesktopJsonBuilder = ExtractorUtils.prepareDesktopJsonBuilder(getExtractorLocalization(), getExtractorContentCountry());
        // The browse id is the channel id taken from the original URL.
        prepareDesktopJsonBuilder.value("browseId", AppUtils.getChannelId(getOriginalUrl()));
        prepareDesktopJsonBuilder.value("params", "EgZzaG9ydHPyBgUKA5oBAA%3D%3D");
        this.browseResponse = YoutubeParsingHelper.getJsonPostResponse("browse", JsonWriter.string(prepareDesktopJsonBuilder.done()).getBytes(StandardCharsets.UTF_8), getExtractorLocalization());
    }
}
