/*
 * Runs PlayerService end to end under Robolectric. The test fetches stream info from the shared
 * test server, binds to the service to get its Player, and starts it with an intent carrying a
 * single-item queue. PlayingStates is attached as the fragment listener before the start command,
 * so it sees every playback update. The test then checks which URI is played and how play and
 * pause are reported. Stopping the service saves the paused position to history, and a second
 * start with resumePlayback on must seek back to that position.
 */
package com.tortedex.app.player;

import static com.tortedex.app.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.tortedex.app.AppTestSupport;
import com.tortedex.app.database.stream.model.StreamStateEntity;
import com.tortedex.app.local.history.HistoryRecordManager;
import com.tortedex.app.player.event.PlayerServiceExtendedEventListener;
import com.tortedex.app.player.playqueue.PlayQueue;
import com.tortedex.app.player.playqueue.SinglePlayQueue;
import com.tortedex.app.util.ExtractorHelper;
import com.tortedex.app.util.NavigationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.VideoStream;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /** What a screen showing the player is told of play and pause: isPlaying at each update. */
    private static final class PlayingStates implements PlayerServiceExtendedEventListener {
        /**
         * Holds only the changes of isPlaying, so repeated updates with the same value add
         * nothing.
         */
        final List<Boolean> playing = new ArrayList<>();
        /**
         * Must be set before the listener is registered, because onPlaybackUpdate reads it on
         * every call.
         */
        Player player;

        @Override
        public void onPlaybackUpdate(final int state, final int repeatMode, final boolean shuffled,
                                     final PlaybackParameters parameters) {
            // Appends when the list is empty or the value differs from the last entry. For
            // example, updates reporting true, true, false, true leave [true, false, true].
            if (playing.isEmpty() || playing.get(playing.size() - 1) != player.isPlaying()) {
                playing.add(player.isPlaying());
            }
        }

        /**
         * The remaining callbacks are not needed by the checks and do nothing.
         */
        @Override public void onServiceConnected(Player p, PlayerService s, boolean play) { }
        @Override public void onServiceDisconnected() { }
        @Override public void onServiceStopped() { }
        @Override public void onQueueUpdate(PlayQueue queue) { }
        @Override public void onProgressUpdate(int progress, int duration, int buffer) { }
        @Override public void onMetadataUpdate(StreamInfo info, PlayQueue queue) { }
        @Override public void onPlayerError(PlaybackException error, boolean prepareAgain) { }
        @Override public void onViewCreated() { }
        @Override public void onFullscreenStateChanged(boolean fullscreen) { }
        @Override public void onScreenRotationButtonClicked() { }
        @Override public void hideSystemUiIfNeeded() { }
    }

    private static Player startPlayer(final ServiceController<PlayerService> service, final StreamInfo info,
                                      final boolean resumePlayback, final boolean playWhenReady,
                                      final PlayingStates states) {
        final Context context = RuntimeEnvironment.getApplication();
        // onBind is called directly to get the LocalBinder; the Player exists before the start
        // command, so the listener is attached before playback begins.
        final Player player = ((PlayerService.LocalBinder) service.get().onBind(new Intent())).getPlayer();
        states.player = player;
        player.setFragmentListener(states);
        // The intent carries the queue and both flags; resumePlayback decides whether a saved
        // position is used.
        final Intent intent = NavigationHelper.getPlayerIntent(context, PlayerService.class,
                new SinglePlayQueue(info), resumePlayback, playWhenReady);
        // Delivers the intent with flags 0 and start id 1, which makes the service build its
        // player.
        service.withIntent(intent).startCommand(0, 1);
        // Idles for up to 20 seconds until the ExoPlayer exists and is ready; the assertion fails
        // on timeout.
        assertTrue(idleUntil(() -> !player.exoPlayerIsNull()
                && player.getExoPlayer().getPlaybackState() == ExoPlayer.STATE_READY, 20000));
        return player;
    }

    @Test
    public void theServicePlaysTheServersStreamReportsPlayAndPauseAndResumesWhereItWasStopped() {
        final String url = AppTestSupport.server().baseUrl() + "watch?v=hkPastaNite";
        final StreamInfo info = (StreamInfo) ExtractorHelper.getStreamInfo(0, url, false).blockingGet();
        final PlayingStates states = new PlayingStates();
        final ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class).create();
        final Player player = startPlayer(service, info, false, true, states);

        // The URI actually given to ExoPlayer must be one of the video streams in the fetched info
        // and must point at the server's videoplayback path.
        final String played = player.getExoPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
        final List<String> served = new ArrayList<>();
        for (final VideoStream stream : info.getVideoStreams()) {
            served.add(stream.getContent());
        }
        assertTrue(played, served.contains(played));
        assertTrue(played, played.startsWith(AppTestSupport.server().baseUrl() + "videoplayback?id=hkPastaNite"));

        // Clears the updates from start-up so only the two toggles below are counted.
        states.playing.clear();
        // Playing, then paused, then playing again, which the listener must report as exactly
        // [false, true].
        player.playPause();
        assertTrue(idleUntil(() -> !player.isPlaying(), 5000));
        player.playPause();
        assertTrue(idleUntil(player::isPlaying, 5000));
        assertEquals(List.of(false, true), states.playing);

        // Pausing first keeps the position at exactly 42000 after the seek instead of advancing
        // past it.
        player.pause();
        player.seekTo(42000);
        assertTrue(idleUntil(() -> player.getExoPlayer().getPlaybackState() == ExoPlayer.STATE_READY, 10000));
        // Stopping the service writes the position to history; the read is polled for up to 5
        // seconds because the save runs asynchronously.
        service.get().stopService();
        final HistoryRecordManager history = new HistoryRecordManager(RuntimeEnvironment.getApplication());
        assertTrue(idleUntil(() -> {
            final StreamStateEntity state = history.loadStreamState(info).blockingGet();
            return state != null && state.progressMillis == 42000;
        }, 5000));

        // A fresh service with resumePlayback on and playWhenReady off, so the player sits at the
        // restored 42000 without moving past it.
        final ServiceController<PlayerService> again = Robolectric.buildService(PlayerService.class).create();
        final Player resumed = startPlayer(again, info, true, false, new PlayingStates());
        assertEquals(42000, resumed.getExoPlayer().getCurrentPosition());
        again.get().stopService();
    }
}
