/*
 * Builds list items for entries of a playlist the user owns. The library's parsing of a
 * playlistVideoRenderer is reused for everything except the short description.
 */
package com.tortedex.app.stream;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;

/**
 * Reads one playlistVideoRenderer. The short description carries the entry's setVideoId, the id the
 * site needs to remove this entry from the playlist.
 */
public class CustomYoutubeStreamInfoItemExtractor extends YoutubeStreamInfoItemExtractor {
    private final JsonObject playlistVideoRenderer;

    public CustomYoutubeStreamInfoItemExtractor(final JsonObject playlistVideoRenderer,
                                                final TimeAgoParser timeAgoParser) {
        super(playlistVideoRenderer, timeAgoParser);
        this.playlistVideoRenderer = playlistVideoRenderer;
    }

    @Override
    public String getShortDescription() {
        // Returns null when the renderer carries no setVideoId, never any description text.
        return playlistVideoRenderer.getString("setVideoId", null);
    }
}
