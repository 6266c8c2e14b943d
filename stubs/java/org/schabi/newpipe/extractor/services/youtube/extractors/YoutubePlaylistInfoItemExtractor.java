// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfo;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubePlaylistLinkHandlerFactory;
import org.schabi.newpipe.extractor.stream.Description;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Reads a playlistRenderer or gridPlaylistRenderer: playlistId, title, thumbnails[0].thumbnails or
 * thumbnail.thumbnails, videoCount or videoCountText, longBylineText / shortBylineText, ownerBadges.
 */
public class YoutubePlaylistInfoItemExtractor implements PlaylistInfoItemExtractor {
    private final JsonObject playlistInfoItem;

    public YoutubePlaylistInfoItemExtractor(final JsonObject playlistInfoItem) {
        this.playlistInfoItem = playlistInfoItem;
    }

    private JsonObject byline() {
        final JsonObject longByline = JsonUtils.getObject(playlistInfoItem, "longBylineText");
        return longByline.isEmpty() ? JsonUtils.getObject(playlistInfoItem, "shortBylineText") : longByline;
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextFromObject(playlistInfoItem.getObject("title"), false);
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get name");
        }
        return name;
    }

    @Override
    public String getUrl() throws ParsingException {
        final String playlistId = playlistInfoItem.getString("playlistId", null);
        if (playlistId == null) {
            throw new ParsingException("Could not get url");
        }
        return YoutubePlaylistLinkHandlerFactory.INSTANCE.getUrl(playlistId);
    }

    @Override
    public List<Image> getThumbnails() {
        final JsonArray thumbnails = JsonUtils.getArray(playlistInfoItem, "thumbnails");
        if (!thumbnails.isEmpty() && thumbnails.get(0) instanceof JsonObject) {
            return YoutubeParsingHelper.getImagesFromThumbnailsArray(
                    JsonUtils.getArray(thumbnails.getObject(0), "thumbnails"));
        }
        return YoutubeParsingHelper.getThumbnailsFromInfoItem(playlistInfoItem);
    }

    @Override
    public String getUploaderName() {
        return YoutubeParsingHelper.getTextFromObject(byline(), false);
    }

    @Override
    public String getUploaderUrl() {
        final JsonArray runs = JsonUtils.getArray(byline(), "runs");
        return runs.isEmpty() ? null
                : YoutubeParsingHelper.getUrlFromNavigationEndpoint(runs.getObject(0).getObject("navigationEndpoint"));
    }

    @Override
    public boolean isUploaderVerified() {
        return YoutubeParsingHelper.isVerified(playlistInfoItem.getArray("ownerBadges"));
    }

    @Override
    public long getStreamCount() throws ParsingException {
        String count = playlistInfoItem.getString("videoCount", null);
        if (count == null) {
            count = YoutubeParsingHelper.getTextFromObject(playlistInfoItem.getObject("videoCountText"), false);
        }
        return count == null ? -1 : Utils.mixedNumberWordToLong(count);
    }

    @Override
    public Description getDescription() {
        return Description.EMPTY_DESCRIPTION;
    }

    /**
     * This stub always gives NORMAL, unlike the extractor library, which tells the playlist type
     * (a normal playlist or one of its mix kinds) from the playlist id.
     */
    @Override
    public PlaylistInfo.PlaylistType getPlaylistType() {
        return PlaylistInfo.PlaylistType.NORMAL;
    }
}
