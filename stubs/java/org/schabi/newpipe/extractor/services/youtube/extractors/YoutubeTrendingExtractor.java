// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import java.io.IOException;

import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.JsonUtils;

/**
 * Reads the trending kiosk from POST browse {browseId: "FEtrending"}: the videos of the selected
 * tab (in shelves or a grid), named by header.feedTabbedHeaderRenderer.title.
 */
public class YoutubeTrendingExtractor extends KioskExtractor<StreamInfoItem> {
    private JsonObject browseResponse;

    public YoutubeTrendingExtractor(final StreamingService service, final ListLinkHandler linkHandler,
                                    final String kioskId) {
        super(service, linkHandler, kioskId);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        browseResponse = YoutubeParsingHelper.getJsonPostResponse("browse",
                YoutubeResponses.body(this, "browseId", "FEtrending"), getExtractorLocalization());
    }

    @Override
    public String getName() {
        final String title = YoutubeParsingHelper.getTextAtKey(
                JsonUtils.getObject(browseResponse, "header.feedTabbedHeaderRenderer"), "title");
        return title != null ? title : getId();
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() {
        return YoutubeResponses.streams(this, JsonArray.from(YoutubeResponses.tabContent(browseResponse)), "browse");
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page) throws IOException, ExtractionException {
        return YoutubeResponses.streams(this, YoutubeResponses.fetchContinuation(this, "browse", page), "browse");
    }
}
