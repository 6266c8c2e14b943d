/*
 * Links ExoPlayer media items back to the app's streams. A tag made by of is stored on an item,
 * and from reads it back from whatever item ExoPlayer hands out, so callers get the StreamInfo and
 * the chosen video quality of the playing item. Quality keeps the sorted stream list together with
 * an index into it.
 */
package com.tortedex.app.player.mediaitem;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;

import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.VideoStream;

import java.util.List;
import java.util.Optional;

/** What the player attaches to each ExoPlayer media item: its stream and the video quality. */
public interface MediaItemTag {
    Optional<StreamInfo> getMaybeStreamInfo();

    /** Empty for an item played from an audio stream. */
    Optional<Quality> getMaybeQuality();

    /** The tag of the item, when it has one of this kind. */
    static Optional<MediaItemTag> from(@Nullable final MediaItem mediaItem) {
        // Each step gives empty when its input is missing, so a null item, an item without local
        // configuration, an item with no tag, or a tag of another class all give Optional.empty().
        return Optional.ofNullable(mediaItem)
                .map(item -> item.localConfiguration)
                .map(configuration -> configuration.tag)
                .filter(MediaItemTag.class::isInstance)
                .map(MediaItemTag.class::cast);
    }

    static MediaItemTag of(final StreamInfo info, @Nullable final Quality quality) {
        return new MediaItemTag() {
            @Override
            public Optional<StreamInfo> getMaybeStreamInfo() {
                // Optional.of throws on null, so info must not be null; quality may be.
                return Optional.of(info);
            }

            @Override
            public Optional<Quality> getMaybeQuality() {
                return Optional.ofNullable(quality);
            }
        };
    }

    /** The video streams to choose from and the one chosen. */
    final class Quality {
        private final List<VideoStream> sortedVideoStreams;
        private final int selectedVideoStreamIndex;

        public Quality(final List<VideoStream> sortedVideoStreams,
                       final int selectedVideoStreamIndex) {
            // The list is kept as passed, not copied.
            this.sortedVideoStreams = sortedVideoStreams;
            this.selectedVideoStreamIndex = selectedVideoStreamIndex;
        }

        /** Null when nothing was chosen. */
        @Nullable
        public VideoStream getSelectedVideoStream() {
            // The index is checked against both ends: with three streams, index 3 or -1 gives null
            // rather than an exception.
            return selectedVideoStreamIndex >= 0
                    && selectedVideoStreamIndex < sortedVideoStreams.size()
                    ? sortedVideoStreams.get(selectedVideoStreamIndex) : null;
        }
    }
}
