// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import java.io.IOException;

import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ContentNotAvailableException;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.playlist.PlaylistExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Reads a playlist from POST browse {browseId: "VL" + id}: header.playlistHeaderRenderer (title,
 * ownerText, numVideosText) and the playlistVideoRenderer items of the selected tab; further pages
 * by POST browse {continuation}.
 */
public class YoutubePlaylistExtractor extends PlaylistExtractor {
    private JsonObject browseResponse;

    public YoutubePlaylistExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        browseResponse = YoutubeParsingHelper.getJsonPostResponse("browse",
                YoutubeResponses.body(this, "browseId", "VL" + getId()), getExtractorLocalization());
        if (header().isEmpty()) {
            throw new ContentNotAvailableException("No such playlist: " + getId());
        }
    }

    private JsonObject header() {
        return JsonUtils.getObject(browseResponse, "header.playlistHeaderRenderer");
    }

    @Override
    public String getName() throws ParsingException {
        String name = YoutubeParsingHelper.getTextFromObject(header().getObject("title"), false);
        if (name == null) {
            name = JsonUtils.getString(browseResponse, "metadata.playlistMetadataRenderer.title");
        }
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get playlist name");
        }
        return name;
    }

    @Override
    public String getUploaderName() {
        return YoutubeParsingHelper.getTextFromObject(header().getObject("ownerText"), false);
    }

    @Override
    public String getUploaderUrl() {
        final JsonArray runs = JsonUtils.getArray(header(), "ownerText.runs");
        return runs.isEmpty() ? null
                : YoutubeParsingHelper.getUrlFromNavigationEndpoint(runs.getObject(0).getObject("navigationEndpoint"));
    }

    @Override
    public long getStreamCount() throws ParsingException {
        final String count = YoutubeParsingHelper.getTextFromObject(header().getObject("numVideosText"), false);
        return count == null ? -1 : count.startsWith("No ") ? 0 : Utils.mixedNumberWordToLong(count);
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
