/*
 * Reads one grid playlist entry, a JSON object passed in at construction, and answers
 * PlaylistInfoItemExtractor queries from it. Most getters wrap their lookup in try/catch and
 * rethrow any failure as ParsingException with a short message, while getPublishedTime falls back
 * to an empty string instead. Description and playlist type are fixed values. The uploader name is
 * whatever the caller passed in, not anything read from the JSON.
 */
package com.tortedex.app.fragments.channel.playlists;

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
import org.schabi.newpipe.extractor.utils.Utils;

public class ChannelPlaylistInfoItemExtractor implements PlaylistInfoItemExtractor {
    /**
     * Channel title from the caller; the one-argument constructor leaves it empty.
     */
    private String uploaderName;
    private final JsonObject playlistInfoItem;

    @Override
    public Description getDescription() {
        return Description.EMPTY_DESCRIPTION;
    }

    @Override
    public PlaylistInfo.PlaylistType getPlaylistType() {
        return PlaylistInfo.PlaylistType.NORMAL;
    }

    public ChannelPlaylistInfoItemExtractor(JsonObject jsonObject, String channelName) {
        this.playlistInfoItem = jsonObject;
        this.uploaderName = channelName;
    }
    public ChannelPlaylistInfoItemExtractor(JsonObject jsonObject) {
        this.uploaderName = "";
        this.playlistInfoItem = jsonObject;
    }


    @Override
    public String getName() throws ParsingException {
        try {
            // The false argument asks for plain text rather than HTML.
            return YoutubeParsingHelper.getTextFromObject(this.playlistInfoItem.getObject("title"), false);
        } catch (Exception e) {
            throw new ParsingException("Could not get name", e);
        }
    }

    @Override
    public String getUrl() throws ParsingException {
        try {
            // Builds the standard playlist URL from the playlistId field.
            return YoutubePlaylistLinkHandlerFactory.INSTANCE.getUrl(this.playlistInfoItem.getString("playlistId", null));
        } catch (Exception e) {
            throw new ParsingException("Could not get url", e);
        }
    }

    @Override
    public String getUploaderName() {
        return this.uploaderName;
    }

    @Override
    public boolean isUploaderVerified() throws ParsingException {
        try {
            // The check for a verified badge in ownerBadges is left to YoutubeParsingHelper.
            return YoutubeParsingHelper.isVerified(this.playlistInfoItem.getArray("ownerBadges"));
        } catch (Exception e) {
            throw new ParsingException("Could not get uploader verification info", e);
        }
    }

    public String getPublishedTime() {
        try {
            // Gives null when publishedTimeText has no simpleText; only a thrown exception gives
            // the empty string.
            return this.playlistInfoItem.getObject("publishedTimeText").getString("simpleText", null);
        } catch (Exception unused) {
            return "";
        }
    }

    @Override
    public String getUploaderUrl() {
        return getPublishedTime();
    }

    @Override
    public long getStreamCount() throws ParsingException {
        try {
            // Keeps only the digits of the short count text, so "1,234 videos" becomes "1234" and
            // parses to 1234. Text with no digits makes parseLong throw, which is reported as
            // ParsingException.
            return Long.parseLong(Utils.removeNonDigitCharacters(this.playlistInfoItem.getObject("videoCountShortText").getString("simpleText", null)));
        } catch (Exception e) {
            throw new ParsingException("Could not get stream count", e);
        }
    }

    @Override
    public List<Image> getThumbnails() throws ParsingException {
        try {
            // Uses the inner list of the first thumbnails entry and falls back to
            // thumbnail.thumbnails when that list is empty.
            JsonArray array = this.playlistInfoItem.getArray("thumbnails").getObject(0).getArray("thumbnails");
            if (array.isEmpty()) {
                array = this.playlistInfoItem.getObject("thumbnail").getArray("thumbnails");
            }
            return YoutubeParsingHelper.getImagesFromThumbnailsArray(array);
        } catch (Exception e) {
            throw new ParsingException("Could not get thumbnails", e);
        }
    }
}
