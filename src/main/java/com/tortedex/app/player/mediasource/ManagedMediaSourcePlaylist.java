/*
 * Keeps ExoPlayer's own playlist at two entries at most: the current queue item at index 0 and an
 * optional preloaded next item at index 1, with currentItem and nextItem naming them. setCurrent
 * replaces both entries, while setNext and dropNext manage index 1. advance must be called once
 * ExoPlayer has moved on to the next entry, so that index 0 and the fields line up again.
 */
package com.tortedex.app.player.mediasource;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.tortedex.app.player.mediaitem.MediaItemTag;
import com.tortedex.app.player.playqueue.PlayQueueItem;

import org.schabi.newpipe.extractor.stream.StreamInfo;

import java.util.Optional;

/**
 * The ExoPlayer playlist of the queue items the player has loaded: the item it plays and, once
 * preloaded, the item after it, so that ExoPlayer goes on to it without a gap.
 */
public final class ManagedMediaSourcePlaylist {
    private final ExoPlayer exoPlayer;
    private PlayQueueItem currentItem;
    private PlayQueueItem nextItem;

    public ManagedMediaSourcePlaylist(final ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    /** Plays source for item from startPositionMs; whatever was loaded before is dropped. */
    public void setCurrent(final PlayQueueItem item, final MediaSource source,
                           final long startPositionMs) {
        currentItem = item;
        nextItem = null;
        // setMediaSource replaces every item ExoPlayer had, a preloaded next one included, and
        // prepare starts loading the new source.
        exoPlayer.setMediaSource(source, startPositionMs);
        exoPlayer.prepare();
    }

    /** Loads source for item to be played after the current one. */
    public void setNext(final PlayQueueItem item, final MediaSource source) {
        // Removing any earlier next entry first keeps ExoPlayer at two entries at most.
        dropNext();
        nextItem = item;
        exoPlayer.addMediaSource(source);
    }

    public void dropNext() {
        if (exoPlayer.getMediaItemCount() > 1) {
            // Removes from index 1 to the end, leaving the current entry.
            exoPlayer.removeMediaItems(1, exoPlayer.getMediaItemCount());
        }
        nextItem = null;
    }

    /** ExoPlayer went on to the preloaded item: it becomes the current one. */
    public PlayQueueItem advance() {
        if (exoPlayer.getMediaItemCount() > 1) {
            // With [A, B] and ExoPlayer on B, removing A leaves [B] as entry 0. With a single
            // entry nothing is removed, and the current item becomes null, because no next item
            // was set.
            exoPlayer.removeMediaItem(0);
        }
        currentItem = nextItem;
        nextItem = null;
        return currentItem;
    }

    public void clear() {
        exoPlayer.clearMediaItems();
        currentItem = null;
        nextItem = null;
    }

    public PlayQueueItem getCurrentItem() {
        return currentItem;
    }

    public PlayQueueItem getNextItem() {
        return nextItem;
    }

    /** The stream of the item ExoPlayer is at. */
    public Optional<StreamInfo> getCurrentStreamInfo() {
        // Follows ExoPlayer's current item rather than currentItem, so after ExoPlayer moves to
        // the next entry it returns that stream even before advance runs.
        return MediaItemTag.from(exoPlayer.getCurrentMediaItem())
                .flatMap(MediaItemTag::getMaybeStreamInfo);
    }
}
