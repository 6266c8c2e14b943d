// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import org.schabi.newpipe.extractor.Extractor;
import org.schabi.newpipe.extractor.InfoItemExtractor;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

/** Reads shared by the extractors: request bodies, tabs, item lists and continuations. */
final class YoutubeResponses {
    private static final String[] STREAM_RENDERERS =
            {"videoRenderer", "gridVideoRenderer", "compactVideoRenderer", "playlistVideoRenderer"};
    private static final String[] CONTAINERS = {"itemSectionRenderer.contents", "sectionListRenderer.contents",
            "richGridRenderer.contents", "gridRenderer.items", "playlistVideoListRenderer.contents",
            "shelfRenderer.content.expandedShelfContentsRenderer.items",
            "shelfRenderer.content.horizontalListRenderer.items"};

    private YoutubeResponses() {
    }

    /** The web client's body with one field of the request's own, as UTF-8 JSON. */
    static byte[] body(final Extractor extractor, final String key, final String value) {
        return JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                        extractor.getExtractorLocalization(), extractor.getExtractorContentCountry())
                .value(key, value).done()).getBytes(StandardCharsets.UTF_8);
    }

    /** The content of the selected tab of a browse answer, else of the first tab with content. */
    static JsonObject tabContent(final JsonObject browseResponse) {
        JsonObject first = null;
        for (final Object tab : JsonUtils.getArray(browseResponse, "contents.twoColumnBrowseResultsRenderer.tabs")) {
            final JsonObject renderer = JsonUtils.getObject((JsonObject) tab, "tabRenderer");
            if (renderer.get("content") instanceof JsonObject) {
                if (renderer.getBoolean("selected", false)) {
                    return renderer.getObject("content");
                }
                first = first == null ? renderer.getObject("content") : first;
            }
        }
        return first == null ? new JsonObject() : first;
    }

    /** The items of a continuation answer, from every append or reload command in it. */
    static JsonArray continuationItems(final JsonObject response) {
        final JsonArray items = new JsonArray();
        for (final String key : new String[]{"onResponseReceivedActions", "onResponseReceivedEndpoints",
                "onResponseReceivedCommands"}) {
            for (final Object command : JsonUtils.getArray(response, key)) {
                items.addAll(JsonUtils.getArray((JsonObject) command, "appendContinuationItemsAction.continuationItems"));
                items.addAll(JsonUtils.getArray((JsonObject) command, "reloadContinuationItemsCommand.continuationItems"));
            }
        }
        return items;
    }

    /** The page that continues with a token at an endpoint, or null without a token. */
    static Page nextPage(final String endpoint, final String token) {
        return token == null ? null : new Page(YoutubeParsingHelper.getSiteUrl() + "youtubei/v1/" + endpoint, token);
    }

    /** The items of the page a continuation token (the page's id) names, fetched from the endpoint. */
    static JsonArray fetchContinuation(final Extractor extractor, final String endpoint, final Page page)
            throws IOException, ExtractionException {
        if (page == null || Utils.isNullOrEmpty(page.getId())) {
            throw new IllegalArgumentException("Page doesn't contain a continuation token");
        }
        return continuationItems(YoutubeParsingHelper.getJsonPostResponse(endpoint,
                body(extractor, "continuation", page.getId()), extractor.getExtractorLocalization()));
    }

    /** The videos among the items, with the page that continues them at the endpoint. */
    static InfoItemsPage<StreamInfoItem> streams(final Extractor extractor, final JsonArray items,
                                                 final String endpoint) {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(extractor.getServiceId());
        final String token = collect(items, extractor.getTimeAgoParser(), item -> {
            if (item instanceof StreamInfoItemExtractor) {
                collector.commit((StreamInfoItemExtractor) item);
            }
        });
        return new InfoItemsPage<>(collector, nextPage(endpoint, token));
    }

    /**
     * Hands every video, short, channel and playlist renderer in the items (and in the sections,
     * shelves and grids among them) to the sink, and returns the last continuation token found.
     */
    static String collect(final JsonArray items, final TimeAgoParser parser,
                          final Consumer<InfoItemExtractor> sink) {
        String token = null;
        for (final Object element : items) {
            if (!(element instanceof JsonObject)) {
                continue;
            }
            final JsonObject item = (JsonObject) element;
            for (final String renderer : STREAM_RENDERERS) {
                if (item.has(renderer)) {
                    sink.accept(new YoutubeStreamInfoItemExtractor(item.getObject(renderer), parser));
                }
            }
            if (item.has("reelItemRenderer")) {
                sink.accept(new YoutubeReelInfoItemExtractor(item.getObject("reelItemRenderer")));
            } else if (item.has("channelRenderer") || item.has("gridChannelRenderer")) {
                sink.accept(new YoutubeChannelInfoItemExtractor(item.has("channelRenderer")
                        ? item.getObject("channelRenderer") : item.getObject("gridChannelRenderer")));
            } else if (item.has("playlistRenderer") || item.has("gridPlaylistRenderer")) {
                sink.accept(new YoutubePlaylistInfoItemExtractor(item.has("playlistRenderer")
                        ? item.getObject("playlistRenderer") : item.getObject("gridPlaylistRenderer")));
            } else if (item.has("continuationItemRenderer")) {
                token = JsonUtils.getString(item, "continuationItemRenderer.continuationEndpoint.continuationCommand.token");
            } else if (item.has("richItemRenderer")) {
                collect(JsonArray.from(JsonUtils.getObject(item, "richItemRenderer.content")), parser, sink);
            }
            for (final String container : CONTAINERS) {
                final String nested = collect(JsonUtils.getArray(item, container), parser, sink);
                token = nested != null ? nested : token;
            }
        }
        return token;
    }
}
