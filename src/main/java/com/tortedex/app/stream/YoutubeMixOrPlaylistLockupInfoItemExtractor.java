/*
 * Turns one lockup JSON object from a playlist shelf into a playlist list item. Every getter walks
 * a fixed key path from the stored object. The private helpers getMetadata, getThumbnailViewModel
 * and getBylinePart hold the shared prefixes, and the name, uploader, thumbnails and count are
 * read below them. Nothing is cached, so each call walks the JSON again. Under nanojson's defaults
 * a missing key along a path yields an empty object, so most getters end with null rather than
 * throwing.
 */
package com.tortedex.app.stream;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import java.util.List;

import javax.annotation.Nonnull;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfo.PlaylistType;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeChannelLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubePlaylistLinkHandlerFactory;
import org.schabi.newpipe.extractor.stream.Description;

/**
 * Reads one playlist lockupViewModel: contentId, metadata.lockupMetadataViewModel (title, rows of
 * byline parts) and the collection thumbnail with its video-count badge.
 */
public class YoutubeMixOrPlaylistLockupInfoItemExtractor implements PlaylistInfoItemExtractor {
    private final JsonObject lockupViewModel;

    public YoutubeMixOrPlaylistLockupInfoItemExtractor(final JsonObject lockupViewModel) {
        this.lockupViewModel = lockupViewModel;
    }

    private JsonObject getMetadata() {
        return lockupViewModel.getObject("metadata").getObject("lockupMetadataViewModel");
    }

    private JsonObject getThumbnailViewModel() {
        return lockupViewModel.getObject("contentImage").getObject("collectionThumbnailViewModel")
                .getObject("primaryThumbnail").getObject("thumbnailViewModel");
    }

    /**
     * The first part of the first metadata row, where the site puts the owner.
     */
    private JsonObject getBylinePart() {
        // Reads row 0, part 0. A lockup with no rows gives an empty part, so both uploader name
        // and uploader URL come out null.
        return getMetadata().getObject("metadata").getObject("contentMetadataViewModel")
                .getArray("metadataRows").getObject(0).getArray("metadataParts").getObject(0);
    }

    @Override
    public String getName() throws ParsingException {
        final String name = getMetadata().getObject("title").getString("content", null);
        // The name is the only required field; a lockup without title content makes this getter
        // throw.
        if (name == null) {
            throw new ParsingException("Could not get name");
        }
        return name;
    }

    @Override
    public String getUrl() throws ParsingException {
        try {
            // contentId is the playlist id, and the handler builds the playlist URL from it. Any
            // exception from that step is rethrown as a ParsingException.
            return YoutubePlaylistLinkHandlerFactory.INSTANCE.getUrl(lockupViewModel.getString("contentId", null));
        } catch (final Exception e) {
            throw new ParsingException("Could not get url", e);
        }
    }

    @Nonnull
    @Override
    public List<Image> getThumbnails() throws ParsingException {
        final JsonArray sources = getThumbnailViewModel().getObject("image").getArray("sources");
        try {
            return YoutubeParsingHelper.getImagesFromThumbnailsArray(sources);
        } catch (final Exception e) {
            throw new ParsingException("Could not get thumbnails", e);
        }
    }

    @Override
    public String getUploaderName() {
        return getBylinePart().getObject("text").getString("content", null);
    }

    @Override
    public String getUploaderUrl() throws ParsingException {
        final String channelId = getBylinePart().getObject("text").getArray("commandRuns").getObject(0)
                .getObject("onTap").getObject("innertubeCommand").getObject("browseEndpoint")
                .getString("browseId", null);
        // No browseId means no channel link, so null is returned without asking the handler for a
        // URL.
        return channelId == null ? null : YoutubeChannelLinkHandlerFactory.INSTANCE.getUrl(channelId);
    }

    @Override
    public boolean isUploaderVerified() {
        // The lockup is not read for a badge, so the uploader is always reported unverified.
        return false;
    }

    /**
     * Digits of the thumbnail's badge ("12 videos"), or -1 when it has none.
     */
    @Override
    public long getStreamCount() {
        // Overlays are tried in order, and the first badge whose text holds a digit wins.
        for (final Object overlay : getThumbnailViewModel().getArray("overlays")) {
            final String text = ((JsonObject) overlay).getObject("thumbnailOverlayBadgeViewModel")
                    .getArray("thumbnailBadges").getObject(0).getObject("thumbnailBadgeViewModel")
                    .getString("text", "");
            // Every run of non-digits is dropped, so "1,234 videos" becomes "1234" and is parsed
            // as 1234. A badge with no digits leaves an empty string, and the loop moves on to the
            // next overlay.
            final String digits = text.replaceAll("\\D+", "");
            if (!digits.isEmpty()) {
                return Long.parseLong(digits);
            }
        }
        return -1;
    }

    @Nonnull
    @Override
    public Description getDescription() {
        return Description.EMPTY_DESCRIPTION;
    }

    @Override
    public PlaylistType getPlaylistType() {
        return PlaylistType.NORMAL;
    }
}
