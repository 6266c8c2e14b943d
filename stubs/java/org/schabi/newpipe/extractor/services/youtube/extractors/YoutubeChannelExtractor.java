// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.channel.ChannelExtractor;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Reads a channel's header from POST browse {browseId: channel id or @handle}:
 * header.pageHeaderRenderer (pageTitle; content.pageHeaderViewModel image, banner, metadata rows).
 */
public class YoutubeChannelExtractor extends ChannelExtractor {
    private JsonObject browseResponse;

    public YoutubeChannelExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        // The library first resolves any id that is not a plain channel id through the
        // navigation/resolve_url endpoint and follows channel redirects; this stub posts getId()
        // as the browseId in a single request.
        browseResponse = YoutubeParsingHelper.getJsonPostResponse("browse",
                YoutubeResponses.body(this, "browseId", getId()), getExtractorLocalization());
    }

    private JsonObject headerViewModel() {
        return JsonUtils.getObject(browseResponse, "header.pageHeaderRenderer.content.pageHeaderViewModel");
    }

    @Override
    public String getName() throws ParsingException {
        String name = JsonUtils.getString(browseResponse, "header.pageHeaderRenderer.pageTitle");
        if (name == null) {
            name = JsonUtils.getString(browseResponse, "metadata.channelMetadataRenderer.title");
        }
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get channel name");
        }
        return name;
    }

    @Override
    public List<Image> getAvatars() {
        return YoutubeParsingHelper.getImagesFromThumbnailsArray(JsonUtils.getArray(headerViewModel(),
                "image.decoratedAvatarViewModel.avatar.avatarViewModel.image.sources"));
    }

    @Override
    public List<Image> getBanners() {
        return YoutubeParsingHelper.getImagesFromThumbnailsArray(JsonUtils.getArray(headerViewModel(),
                "banner.imageBannerViewModel.image.sources"));
    }

    /** From the metadata part that reads "… subscribers". */
    @Override
    public long getSubscriberCount() throws ParsingException {
        for (final Object row : JsonUtils.getArray(headerViewModel(), "metadata.contentMetadataViewModel.metadataRows")) {
            for (final Object part : JsonUtils.getArray((JsonObject) row, "metadataParts")) {
                final String text = JsonUtils.getString((JsonObject) part, "text.content");
                if (text != null && text.toLowerCase(Locale.ROOT).contains("subscriber")) {
                    return text.toLowerCase(Locale.ROOT).startsWith("no ") ? 0 : Utils.mixedNumberWordToLong(text);
                }
            }
        }
        return -1;
    }
}
