/*
 * Fetches a channel's videos tab from YouTube's internal browse endpoint and turns it into pages
 * of stream items. onFetchPage must run first: it POSTs the channel id and stores the reply in
 * browseResponse, which getName and getInitialPage then read. Both getInitialPage and getPage pass
 * an item array to collectStreamsFrom. That method commits each video and returns any continuation
 * renderer. getNextPageFrom turns that renderer into a Page whose POST body carries the
 * continuation token, and getPage later sends that body to fetch the next batch.
 */
package com.tortedex.app.fragments.channel.videos;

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
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

public class ChannelVideoExtractor extends ListExtractor {
    /**
     * Raw JSON of the first browse request. It stays null until onFetchPage has run, so getName
     * and getInitialPage depend on that call order.
     */
    private JsonObject browseResponse;

    public ChannelVideoExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    // Commits all videos to the collector and returns the continuation renderer, if any
    private JsonObject collectStreamsFrom(final StreamInfoItemsCollector collector, final JsonArray videos, final TimeAgoParser timeAgoParser) {
        // Reset first so the collector holds only this batch. Entries of any other shape are
        // skipped, and if several continuation renderers appear, the last one seen is returned.
        collector.reset();
        JsonObject continuation = null;
        for (final Object object : videos) {
            JsonObject video = (JsonObject) object;
            if (video.containsKey("gridVideoRenderer")) {
                JsonObject jsonObject = video.getObject("gridVideoRenderer");
                YoutubeStreamInfoItemExtractor infoItemExtractor = new YoutubeStreamInfoItemExtractor(jsonObject, timeAgoParser);
                collector.commit(infoItemExtractor);
            } else if (video.containsKey("richItemRenderer")) {
                // Rich-grid layouts nest the video one level deeper, under content.videoRenderer,
                // so the same item extractor is given that inner object.
                JsonObject jsonObject = video.getObject("richItemRenderer").getObject("content").getObject("videoRenderer");
                YoutubeStreamInfoItemExtractor infoItemExtractor = new YoutubeStreamInfoItemExtractor(jsonObject, timeAgoParser);
                collector.commit(infoItemExtractor);
            } else if (video.containsKey("continuationItemRenderer")) {
                continuation = video.getObject("continuationItemRenderer");
            }
        }
        return continuation;
    }

    private Page getNextPageFrom(final JsonObject continuation) throws IOException, ExtractionException {
        // A null or empty continuation means the last batch has been reached; the null Page tells
        // callers there is nothing more to load.
        if (Utils.isNullOrEmpty(continuation)) {
            return null;
        }

        final String token = continuation.getObject("continuationEndpoint").getObject("continuationCommand").getString("token", null);
        // The token is the only per-page value. The rest of the body is the same desktop client
        // context used for the first request, so getPage can send this body unchanged.
        JsonBuilder builder = ExtractorUtils.prepareDesktopJsonBuilder(getExtractorLocalization(), getExtractorContentCountry());
        builder.value("continuation", token);
        byte[] body = JsonWriter.string(builder.done()).getBytes(StandardCharsets.UTF_8);
        String url = "https://www.youtube.com/youtubei/v1/" + "browse" + "?key=" + ExtractorUtils.getKey() + "&prettyPrint=false";
        return new Page(url, body);
    }

    @Override
    public InfoItemsPage getInitialPage() throws IOException, ExtractionException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();
        JsonObject initialData = browseResponse;
        JsonArray array = initialData.getObject("contents").getObject("twoColumnBrowseResultsRenderer").getArray("tabs");
        // Picks the first tab marked selected that also has content. If no tab qualifies, the
        // localized empty-channel message is thrown as a ParsingException.
        JsonObject relatedContentsItem = array.stream().filter(JsonObject.class::isInstance).map(JsonObject.class::cast)
                .map(jsonObject -> jsonObject.getObject("tabRenderer"))
                .filter(jsonObject -> jsonObject.getBoolean("selected", false)).filter(jsonObject -> jsonObject.containsKey("content")).findFirst()
                .orElseThrow(() -> new ParsingException(App.getAppContext().getString(R.string.channel_videos_empty))).getObject("content");

        final Page nextPage;
        if (relatedContentsItem != null) {
            // Videos sit in the richGridRenderer's contents array, and a continuation item found
            // there becomes the next page.
            final JsonObject continuation = collectStreamsFrom(collector, relatedContentsItem.getObject("richGridRenderer").getArray("contents"), timeAgoParser);
            nextPage = getNextPageFrom(continuation);
        } else {
            nextPage = null;
        }

        return new InfoItemsPage(collector, nextPage);
    }

    @Override
    public String getName() throws ParsingException {
        // Three header shapes are accepted, and the page header keeps its name under pageTitle
        // rather than title. Any other shape, or an empty title, ends in a ParsingException, so
        // ChannelVideoInfo cannot be built without a name.
        JsonObject header = browseResponse.getObject("header");
        String channelName;
        if (header.containsKey("feedTabbedHeaderRenderer")) {
            JsonObject feedTabbedHeaderRenderer = header.getObject("feedTabbedHeaderRenderer");
            channelName = YoutubeParsingHelper.getTextAtKey(feedTabbedHeaderRenderer, "title");
        } else if (header.containsKey("c4TabbedHeaderRenderer")) {
            JsonObject c4TabbedHeaderRenderer = header.getObject("c4TabbedHeaderRenderer");
            channelName = YoutubeParsingHelper.getTextAtKey(c4TabbedHeaderRenderer, "title");
        } else if (header.containsKey("pageHeaderRenderer")) {
            JsonObject pageHeaderRenderer = header.getObject("pageHeaderRenderer");
            channelName = YoutubeParsingHelper.getTextAtKey(pageHeaderRenderer, "pageTitle");
        } else {
            channelName = null;
        }

        if (Utils.isNullOrEmpty(channelName)) {
            throw new ParsingException("Could not get videos title");
        }

        return channelName;
    }

    @Override
    public InfoItemsPage getPage(final Page page) throws IOException, ExtractionException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();
        // This needs no browseResponse, because the page body alone carries the continuation
        // token; an extractor that was never fetched can therefore serve this call. Only the first
        // response action is read, and its continuationItems array has the same mixed shape that
        // collectStreamsFrom handles.
        JsonObject ajaxJson = YoutubeParsingHelper.getJsonPostResponse("browse", page.getBody(), getExtractorLocalization());
        JsonObject continuation = collectStreamsFrom(collector, ajaxJson.getArray("onResponseReceivedActions").getObject(0).getObject("appendContinuationItemsAction").getArray("continuationItems"), timeAgoParser);
        return new InfoItemsPage(collector, getNextPageFrom(continuation));
    }

    @Override
    public void onFetchPage(Downloader downloader) throws IOException, ExtractionException {
        JsonBuilder builder = ExtractorUtils.prepareDesktopJsonBuilder(getExtractorLocalization(), getExtractorContentCountry());
        // The browse id is derived from the original URL, while the fixed params value is sent
        // unchanged on every request.
        builder.value("browseId", AppUtils.getChannelId(getOriginalUrl()));
        builder.value("params", "EgZ2aWRlb3PyBgQKAjoA");
        byte[] body = JsonWriter.string(builder.done()).getBytes(StandardCharsets.UTF_8);
        // The reply is only stored here and not parsed, so a malformed reply surfaces only when
        // getName or getInitialPage runs.
        browseResponse = YoutubeParsingHelper.getJsonPostResponse("browse", body, getExtractorLocalization());
    }
}
