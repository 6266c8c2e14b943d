/*
 * Adapts one grid playlist JSON entry to the extractor's playlist item interface. Each getter
 * reads one field, and those that can fail wrap any exception in a ParsingException naming that
 * field, so a malformed entry shows up as an error for that field only. The description, playlist
 * type and uploader URL are fixed values that never depend on the JSON.
 */
package com.tortedex.app.fragments.library.playlists;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import java.util.List;

import javax.annotation.Nonnull;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfo.PlaylistType;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubePlaylistLinkHandlerFactory;
import org.schabi.newpipe.extractor.stream.Description;

public class LibraryPlaylistInfoItemExtractor
        implements PlaylistInfoItemExtractor {
    /**
     * The renderer object passed in by LibraryPlaylistExtractor; it is read on each call and never
     * changed.
     */
    private final JsonObject playlistInfoItem;

    public LibraryPlaylistInfoItemExtractor(final JsonObject playlistInfoItem) {
        this.playlistInfoItem = playlistInfoItem;
    }

    @Nonnull
    @Override
    public Description getDescription() {
        return Description.EMPTY_DESCRIPTION;
    }

    @Override
    public String getName() throws ParsingException {
        try {
            return YoutubeParsingHelper.getTextFromObject(
                    playlistInfoItem.getObject("title"),
                    false
            );
        } catch (final Exception e) {
            throw new ParsingException("Could not get name", e);
        }
    }

    @Override
    public PlaylistType getPlaylistType() {
        return PlaylistType.NORMAL;
    }

    @Override
    public long getStreamCount() throws ParsingException {
        try {
            if (!playlistInfoItem.containsKey("videoCountText")) {
                // Returns -1 when the entry has no count text.
                return -1;
            }

            // All non-digit characters are removed before parsing, so "1,234 videos" becomes 1234.
            // If no digits remain, parsing fails and a ParsingException is thrown.
            return Long.parseLong(
                    YoutubeParsingHelper.getTextFromObject(
                            playlistInfoItem.getObject("videoCountText"),
                            false
                    ).replaceAll("\\D+", "")
            );
        } catch (final Exception e) {
            throw new ParsingException("Could not get stream count", e);
        }
    }

    @Nonnull
    @Override
    public List<Image> getThumbnails() throws ParsingException {
        try {
            // Prefers the first entry of the thumbnails list and falls back to the thumbnail
            // object only when that array is empty.
            JsonArray thumbnails =
                    playlistInfoItem
                            .getArray("thumbnails")
                            .getObject(0)
                            .getArray("thumbnails");

            if (thumbnails.isEmpty()) {
                // Fall back to "thumbnail"
                thumbnails =
                        playlistInfoItem
                                .getObject("thumbnail")
                                .getArray("thumbnails");
            }

            return YoutubeParsingHelper.getImagesFromThumbnailsArray(
                    thumbnails
            );
        } catch (final Exception e) {
            throw new ParsingException("Could not get thumbnails", e);
        }
    }

    @Override
    public String getUploaderName() throws ParsingException {
        try {
            return YoutubeParsingHelper.getTextFromObject(
                    playlistInfoItem.getObject("longBylineText"),
                    false
            );
        } catch (final Exception e) {
            throw new ParsingException("Could not get uploader name", e);
        }
    }

    @Override
    public String getUploaderUrl() {
        // Always an empty string; no uploader link is read from the JSON.
        return "";
    }

    @Override
    public String getUrl() throws ParsingException {
        try {
            // A missing playlistId gives null, which is passed on to the factory; any exception
            // there becomes a ParsingException.
            final String playlistId =
                    playlistInfoItem.getString("playlistId", null);

            return YoutubePlaylistLinkHandlerFactory
                    .INSTANCE
                    .getUrl(playlistId);
        } catch (final Exception e) {
            throw new ParsingException("Could not get url", e);
        }
    }

    @Override
    public boolean isUploaderVerified() throws ParsingException {
        try {
            // The verified flag is derived from the ownerBadges array.
            return YoutubeParsingHelper.isVerified(
                    playlistInfoItem.getArray("ownerBadges")
            );
        } catch (final Exception e) {
            throw new ParsingException("Could not get uploader verification info", e);
        }
    }

}
