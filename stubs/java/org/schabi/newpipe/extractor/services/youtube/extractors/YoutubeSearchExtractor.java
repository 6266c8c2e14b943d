// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.MultiInfoItemsCollector;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeSearchQueryHandlerFactory;
import org.schabi.newpipe.extractor.utils.JsonUtils;

/**
 * Reads search results from POST search {query[, params]}: the videos, channels and playlists of
 * contents.twoColumnSearchResultsRenderer.primaryContents.sectionListRenderer; further pages by
 * POST search {continuation}.
 */
public class YoutubeSearchExtractor extends SearchExtractor {
    private JsonObject searchResponse;

    public YoutubeSearchExtractor(final StreamingService service, final SearchQueryHandler queryHandler) {
        super(service, queryHandler);
    }

    /**
     * The params of a content filter: the site's protobuf of field 2 {field 2 = type} in base64, with
     * type 1 videos, 2 channels, 3 playlists; null for all results.
     */
    private String params() {
        final List<String> filters = getLinkHandler().getContentFilters();
        final String filter = filters.isEmpty() ? "" : filters.get(0);
        final int type = filter.equals(YoutubeSearchQueryHandlerFactory.VIDEOS) ? 1
                : filter.equals(YoutubeSearchQueryHandlerFactory.CHANNELS) ? 2
                : filter.equals(YoutubeSearchQueryHandlerFactory.PLAYLISTS) ? 3 : 0;
        return type == 0 ? null
                : Base64.getEncoder().encodeToString(new byte[]{0x12, 0x02, 0x10, (byte) type}).replace("=", "%3D");
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        final JsonObject body = YoutubeParsingHelper.prepareDesktopJsonBuilder(getExtractorLocalization(),
                getExtractorContentCountry()).value("query", getSearchString()).done();
        if (params() != null) {
            body.put("params", params());
        }
        searchResponse = YoutubeParsingHelper.getJsonPostResponse("search",
                JsonWriter.string(body).getBytes(StandardCharsets.UTF_8), getExtractorLocalization());
    }

    @Override
    public InfoItemsPage<InfoItem> getInitialPage() {
        return collect(JsonUtils.getArray(searchResponse,
                "contents.twoColumnSearchResultsRenderer.primaryContents.sectionListRenderer.contents"));
    }

    @Override
    public InfoItemsPage<InfoItem> getPage(final Page page) throws IOException, ExtractionException {
        return collect(YoutubeResponses.fetchContinuation(this, "search", page));
    }

    private InfoItemsPage<InfoItem> collect(final JsonArray items) {
        final MultiInfoItemsCollector collector = new MultiInfoItemsCollector(getServiceId());
        final String token = YoutubeResponses.collect(items, getTimeAgoParser(), collector::commit);
        return new InfoItemsPage<>(collector, YoutubeResponses.nextPage("search", token));
    }
}
