/*
 * Downloads a desktop "browse" JSON response and turns it into a title and a page of channel
 * items. fetchPage must run before getName or getInitialPage, because both read browseResponse,
 * which onFetchPage fills. getInitialPage walks the response through several stages: the selected
 * tab with content, then its section list, then each item section, then each shelf's expanded
 * items, and finally each channelRenderer. Every channelRenderer is committed in order into a
 * ChannelInfoItemsCollector. Everything is returned as one page: the initial page has no next
 * page, and getPage returns an empty page. nanojson returns empty objects and arrays for missing
 * keys, so absent branches yield no items rather than a null dereference.
 */
package com.tortedex.app.fragments.subscription;

import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.tortedex.app.App;
import com.tortedex.app.R;
import com.tortedex.app.retrofit.ExtractorUtils;
import com.tortedex.app.util.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.stream.Stream;

import com.grack.nanojson.JsonWriter;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.channel.ChannelInfoItemsCollector;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeChannelInfoItemExtractor;
import org.schabi.newpipe.extractor.utils.Utils;

public class SubscriptionExtractor extends ListExtractor {
    /**
     * Null until onFetchPage runs. It holds the parsed reply that the other methods read.
     */
    private JsonObject browseResponse;

    public SubscriptionExtractor(StreamingService service, ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public String getName() throws ParsingException {
        // Three header kinds are checked in a fixed order, and the first key present wins. For
        // example, a header holding only pageHeaderRenderer is read at "pageTitle", while the
        // other two are read at "title".
        JsonObject header = browseResponse.getObject("header");

        String name = "";
        if (header.containsKey("feedTabbedHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("feedTabbedHeaderRenderer"), "title");
        } else if (header.containsKey("c4TabbedHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("c4TabbedHeaderRenderer"), "title");
        } else if (header.containsKey("pageHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("pageHeaderRenderer"), "pageTitle");
        }

        // An empty title also fails, even when a header key was found, so getInfo cannot build a
        // nameless result.
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get subscriptions title");
        }

        return name;
    }

    @Override
    public ListExtractor.InfoItemsPage getInitialPage() throws ParsingException {
        // The collector is tagged with the YOUTUBE_SERVICE_ID constant, not with this extractor's
        // service id.
        final ChannelInfoItemsCollector collector = new ChannelInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);

        // get subscriptions on the web
        final JsonObject itemSectionRenderer =  browseResponse
                .getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(SubscriptionExtractor::getTabRenderer)
                .filter(SubscriptionExtractor::isSelected)
                .filter(SubscriptionExtractor::hasContent)
                .findFirst()
                .orElseThrow(SubscriptionExtractor::subscriptionsError)
                .getObject("content");

        // extract feed items
        if (itemSectionRenderer.containsKey("sectionListRenderer")) {
            // When the selected tab has no sectionListRenderer, the result is an empty page rather
            // than an error. Non-object entries are dropped at each level.
            itemSectionRenderer
                    .getObject("sectionListRenderer")
                    .getArray("contents")
                    .stream()
                    .filter(JsonObject.class::isInstance)
                    .map(JsonObject.class::cast)
                    .flatMap(SubscriptionExtractor::getItemSectionContents)
                    .filter(JsonObject.class::isInstance)
                    .map(JsonObject.class::cast)
                    .map(SubscriptionExtractor::getShelfRenderer)
                    .flatMap(SubscriptionExtractor::getShelfItems)
                    .filter(JsonObject.class::isInstance)
                    .map(JsonObject.class::cast)
                    .map(SubscriptionExtractor::getChannelRenderer)
                    .forEachOrdered(item -> commitChannel(collector, item));
        }

        // A null next page tells callers that no further pages exist.
        return new ListExtractor.InfoItemsPage(collector, null);
    }

    private static JsonObject getTabRenderer(JsonObject tabs) {
        return tabs.getObject("tabRenderer");
    }

    private static boolean isSelected(JsonObject tabRenderer) {
        // Tabs without a "selected" flag count as not selected, so only a tab explicitly marked
        // true can pass.
        return tabRenderer.getBoolean("selected", false);
    }

    private static boolean hasContent(JsonObject tabRenderer) {
        return tabRenderer.containsKey("content");
    }

    private static ParsingException subscriptionsError() {
        // The message is read from resources through the static app context, so it follows the
        // app's language.
        return new ParsingException(App.getAppContext().getString(R.string.error_get_subscriptions));
    }

    private static Stream<Object> getItemSectionContents(JsonObject content) {
        return content
                .getObject("itemSectionRenderer")
                .getArray("contents")
                .stream();
    }

    private static JsonObject getShelfRenderer(JsonObject content) {
        return content.getObject("shelfRenderer");
    }

    private static Stream<Object> getShelfItems(JsonObject shelfRenderer) {
        return shelfRenderer
                .getObject("content")
                .getObject("expandedShelfContentsRenderer")
                .getArray("items").stream();
    }

    private static JsonObject getChannelRenderer(JsonObject item) {
        return item.getObject("channelRenderer");
    }

    private static void commitChannel(ChannelInfoItemsCollector collector, JsonObject channelRenderer) {
        collector.commit(new YoutubeChannelInfoItemExtractor(channelRenderer));
    }

    @Override
    public ListExtractor.InfoItemsPage getPage(Page page) {
        // Every requested page is empty, because all channels already arrive in the initial page.
        return ListExtractor.InfoItemsPage.emptyPage();
    }

    @Override
    public void onFetchPage(Downloader downloader)
            throws IOException, ExtractionException {
        final Localization localization = getExtractorLocalization();
        // The request body starts from the desktop client context for the extractor's localization
        // and content country.
        final JsonBuilder<JsonObject> builder = ExtractorUtils.prepareDesktopJsonBuilder(localization,
                getExtractorContentCountry());

        // The browse id names the page that the request asks for.
        builder.value("browseId", "FEchannels");

        // The body is sent as UTF-8 bytes to the "browse" endpoint. The parsed reply replaces any
        // earlier response.
        final byte[] json = JsonWriter.string(builder.done())
                .getBytes(StandardCharsets.UTF_8);
        browseResponse = ExtractorUtils.getJsonPostResponse("browse", json, localization);
    }
}
