/*
 * Callbacks through which a screen follows the player service and its player. PlayerHolder calls
 * onServiceConnected when a bind completes, or at once when it is already bound, and calls
 * onServiceDisconnected whenever it unbinds.
 */
package com.tortedex.app.player.event;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.tortedex.app.player.Player;
import com.tortedex.app.player.PlayerService;
import com.tortedex.app.player.playqueue.PlayQueue;

import org.schabi.newpipe.extractor.stream.StreamInfo;

/**
 * What the player and its service tell the screen that shows them. PlayerHolder passes the
 * connection events, the player everything else.
 */
public interface PlayerServiceExtendedEventListener {
    /**
     * playAfterConnect is the value last given to PlayerHolder.startService; a new start while
     * already bound calls this again with the same player.
     */
    void onServiceConnected(Player player, PlayerService playerService, boolean playAfterConnect);

    /**
     * PlayerHolder has already cleared its player and service by now, so references kept from
     * onServiceConnected are stale.
     */
    void onServiceDisconnected();

    /** The player was destroyed; nothing plays any more. */
    void onServiceStopped();

    void onQueueUpdate(PlayQueue queue);

    /** The state (ExoPlayer's STATE_*), repeat mode, shuffle and speed after any change of them. */
    void onPlaybackUpdate(int state, int repeatMode, boolean shuffled, PlaybackParameters parameters);

    /** Positions in milliseconds; about every second while playing. */
    void onProgressUpdate(int currentProgress, int duration, int bufferPercent);

    /** A queue item's stream was loaded and prepared. */
    void onMetadataUpdate(StreamInfo info, PlayQueue queue);

    /** hasToPrepareQueueItem: the player prepares the item again by itself. */
    void onPlayerError(PlaybackException error, boolean hasToPrepareQueueItem);

    /** The main player's view exists and can be attached. */
    void onViewCreated();

    void onFullscreenStateChanged(boolean fullscreen);

    void onScreenRotationButtonClicked();

    void hideSystemUiIfNeeded();
}
