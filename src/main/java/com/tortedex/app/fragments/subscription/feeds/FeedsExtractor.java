/*
 * Fetches the subscriptions feed from YouTube's internal browse endpoint and turns it into pages
 * of stream items. onFetchPage must run first: it posts a browse request for FEsubscriptions and
 * keeps the reply in browseResponse, which getInitialPage and getName then read. Both page methods
 * pass their video entries through collectStreamsFrom, which commits each video to a collector and
 * returns any continuation entry. getNextPageFrom turns that entry into a Page carrying a ready
 * POST body with the continuation token. getPage posts that body directly and reads only its own
 * reply, so it works on an extractor that never fetched the first page.
 */
package com.tortedex.app.fragments.subscription.feeds;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.schabi.newpipe.extractor.utils.Utils.isNullOrEmpty;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.tortedex.app.App;
import com.tortedex.app.R;
import com.tortedex.app.retrofit.ExtractorUtils;
import com.tortedex.app.util.Constants;

import java.io.IOException;
import java.util.Iterator;

import com.grack.nanojson.JsonWriter;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;

public class FeedsExtractor extends ListExtractor {
    /**
     * Reply to the first browse request; it is null until onFetchPage has run, so getInitialPage
     * and getName need a fetch first.
     */
    private JsonObject browseResponse;

    public FeedsExtractor(StreamingService service, ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    /**
     * Commits every grid or rich-grid video in videos to collector and returns the continuation
     * entry, or null when the batch has none; if several continuation entries appear, the last one
     * wins because each overwrites continuation.
     */
    private JsonObject collectStreamsFrom(StreamInfoItemsCollector collector, JsonArray videos, TimeAgoParser timeAgoParser) {
        // Clears anything already committed, so the collector holds only this batch.
        collector.reset();

        JsonObject continuation = null;
        Iterator it = videos.iterator();  // the entries may include a continuationItemRenderer for the next page
        JsonObject object;
        while (it.hasNext()) {
            object = (JsonObject) it.next();

            // Entries are matched by renderer key; an entry with none of the three keys is
            // skipped.
            if (object.containsKey("gridVideoRenderer")) {
                YoutubeStreamInfoItemExtractor extractor = new YoutubeStreamInfoItemExtractor(object.getObject("gridVideoRenderer"), timeAgoParser);
                collector.commit(extractor);
            } else if (object.containsKey("richItemRenderer")) {
                // Rich items wrap the video renderer two levels deep, under content and then
                // videoRenderer.
                YoutubeStreamInfoItemExtractor extractor = new YoutubeStreamInfoItemExtractor(object.getObject("richItemRenderer").getObject("content").getObject("videoRenderer"), timeAgoParser);
                collector.commit(extractor);
            } else if (object.containsKey("continuationItemRenderer")) {
                continuation = object.getObject("continuationItemRenderer");
            }
        }

        return continuation;
    }

    /**
     * Builds the Page for the next batch from a continuation entry, or returns null, meaning no
     * more pages, when the entry is null or empty.
     */
    private Page getNextPageFrom(JsonObject continuations) {
        if (isNullOrEmpty(continuations))
            return null;


        // nanojson returns empty objects for missing keys, so a broken path does not throw here
        // but yields a null token.
        String continuation =
                continuations.getObject("continuationEndpoint")
                        .getObject("continuationCommand")
                        .getString("token",null);


        // The body repeats the desktop client context of the first request with the token added;
        // getPage later posts this byte array unchanged.
        JsonBuilder jsonBuilder = ExtractorUtils.prepareDesktopJsonBuilder(getExtractorLocalization(), getExtractorContentCountry());
        jsonBuilder.value("continuation", continuation);
        byte[] body = JsonWriter.string(jsonBuilder.done()).getBytes(UTF_8);

        return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + ExtractorUtils.getKey()
                + "&prettyPrint=false", body);
    }

    private static JsonObject getTabRenderer(JsonObject tab) {
        return tab.getObject("tabRenderer");
    }

    private static boolean isSelectedTab(JsonObject tabRenderer) {
        return tabRenderer.getBoolean("selected", false);
    }

    private static boolean hasContent(JsonObject tabRenderer) {
        return tabRenderer.containsKey("content");
    }

    /**
     * Error raised when no selected tab with content exists, carrying a localized message from the
     * app resources.
     */
    private static ParsingException createNewVideosError() {
        return new ParsingException(App.getAppContext().getString(R.string.error_get_new_videos_from_subscriptions));
    }


    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() throws IOException, ExtractionException {
        StreamInfoItemsCollector collector = new StreamInfoItemsCollector(
                Constants.YOUTUBE_SERVICE_ID);
        TimeAgoParser timeAgoParser = getTimeAgoParser();

        // Walks the tabs, keeps object entries whose tabRenderer has content and is marked
        // selected, and takes the first; when none qualifies, the localized ParsingException is
        // thrown.
        JsonObject selectedTab = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(FeedsExtractor::getTabRenderer)
                .filter(FeedsExtractor::hasContent)
                .filter(FeedsExtractor::isSelectedTab)
                .findFirst()
                .orElseThrow(FeedsExtractor::createNewVideosError);

        JsonObject nextPage = null;

        JsonObject content = selectedTab.getObject("content");
        if (content != null) {
            // A missing richGridRenderer gives an empty array under nanojson's defaults, so the
            // page comes back empty with no next page.
            JsonArray itemSectionRenderers = content.getObject("richGridRenderer").getArray("contents");

            nextPage = collectStreamsFrom(collector, itemSectionRenderers, timeAgoParser);
        }

        return new InfoItemsPage<>(collector, getNextPageFrom(nextPage));
    }

    @Override
    public String getName() throws ParsingException {
        String name = null;
        // The header type varies by response; the three renderers are tried in order and the first
        // present one decides, with pageHeaderRenderer keeping its title under pageTitle instead
        // of title.
        JsonObject header = this.browseResponse.getObject("header");
        if (header.containsKey("feedTabbedHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("feedTabbedHeaderRenderer"), "title");
        } else if (header.containsKey("c4TabbedHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("c4TabbedHeaderRenderer"), "title");
        } else if (header.containsKey("pageHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("pageHeaderRenderer"), "pageTitle");
        }
        // A null or empty title, including when none of the three headers is present, ends in a
        // ParsingException rather than a null name.
        if (!isNullOrEmpty(name))
            return name;
        throw new ParsingException("Could not get feeds title");
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(Page page) throws IOException, ExtractionException {
        StreamInfoItemsCollector collector = new StreamInfoItemsCollector(
                Constants.YOUTUBE_SERVICE_ID);
        TimeAgoParser timeAgoParser = getTimeAgoParser();

        // Posts the body stored in the continuation Page; only this reply is read, so
        // browseResponse is not needed here.
        JsonObject ajaxJson = ExtractorUtils.getJsonPostResponse("browse",
                page.getBody(), getExtractorLocalization());

        // Continuation replies put their items under the first received action's
        // appendContinuationItemsAction.
        JsonArray videos = ajaxJson.getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction")
                .getArray("continuationItems");

        JsonObject nextPage = collectStreamsFrom(collector, videos, timeAgoParser);

        return new InfoItemsPage<>(collector, getNextPageFrom(nextPage));
    }

    @Override
    public void onFetchPage(Downloader downloader)
            throws IOException, ExtractionException {


        Localization localization = getExtractorLocalization();

        JsonBuilder bodyBuilder = ExtractorUtils.prepareDesktopJsonBuilder(localization,getExtractorContentCountry());
        // FEsubscriptions selects the subscriptions feed in the browse request.
        bodyBuilder.value("browseId", "FEsubscriptions");

        byte[] body = JsonWriter.string(bodyBuilder.done()).getBytes(UTF_8);

        // Stored for getInitialPage and getName.
        browseResponse = ExtractorUtils.getJsonPostResponse("browse",body,localization);
    }
}
