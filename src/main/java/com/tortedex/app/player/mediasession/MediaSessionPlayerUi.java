/*
 * Mirrors the player into a media session and a media notification, and turns session commands
 * back into player calls. initPlayer must run first: it creates the session, registers for
 * ExoPlayer events and builds the notification. After that, every batch of ExoPlayer events calls
 * updateSession, which republishes the playback state, repeat mode and metadata. SessionCallback
 * carries commands from controllers to the Player, and ForegroundListener moves the service into
 * or out of the foreground as the notification changes. destroy undoes the setup.
 */
package com.tortedex.app.player.mediasession;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.core.app.ServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ui.DefaultMediaDescriptionAdapter;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.player.Player;
import com.tortedex.app.player.ui.PlayerUi;

/**
 * The media session, through which headsets, the lock screen and other apps control the player,
 * and the media notification that keeps the player service in the foreground while it plays.
 */
public final class MediaSessionPlayerUi extends PlayerUi
        implements com.google.android.exoplayer2.Player.Listener {
    private static final String TAG = "MediaSessionPlayerUi";
    private static final int NOTIFICATION_ID = 0x7100;
    private static final String NOTIFICATION_CHANNEL_ID = "player";
    /**
     * The commands advertised to controllers with every playback state; each one maps to a
     * SessionCallback method.
     */
    private static final long SESSION_ACTIONS = PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE
            | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_SET_REPEAT_MODE;

    private MediaSessionCompat mediaSession;
    private PlayerNotificationManager notificationManager;

    public MediaSessionPlayerUi(final Player player) {
        super(player);
    }

    @Override
    public void initPlayer() {
        mediaSession = new MediaSessionCompat(context, TAG);
        mediaSession.setCallback(new SessionCallback());
        mediaSession.setActive(true);
        player.getExoPlayer().addListener(this);

        final Intent openApp = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tapping the notification opens MainActivity; FLAG_IMMUTABLE exists only from API 23 (M),
        // so older versions get just FLAG_UPDATE_CURRENT.
        final PendingIntent contentIntent = PendingIntent.getActivity(context, 0, openApp,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_IMMUTABLE : 0));
        // The id and channel come back to ForegroundListener through onNotificationPosted, so
        // startForeground uses the same id as the notification.
        notificationManager = new PlayerNotificationManager.Builder(context, NOTIFICATION_ID,
                NOTIFICATION_CHANNEL_ID)
                .setChannelNameResourceId(R.string.app_name)
                .setMediaDescriptionAdapter(new DefaultMediaDescriptionAdapter(contentIntent))
                .setNotificationListener(new ForegroundListener())
                .build();
        notificationManager.setMediaSessionToken(mediaSession.getSessionToken());
        // ExoPlayer's own playlist holds at most the next item, so the queue steps through the session
        notificationManager.setUsePreviousAction(false);
        notificationManager.setUseNextAction(false);
        notificationManager.setPlayer(player.getExoPlayer());
        // Publishes the current state at once, since onEvents fires only on the next ExoPlayer
        // change.
        updateSession();
    }

    /** Hands a media button press to the session, which turns it into a player action. */
    public void handleMediaButtonIntent(final Intent intent) {
        // Before initPlayer there is no session, and the intent is dropped.
        if (mediaSession != null) {
            MediaButtonReceiver.handleIntent(mediaSession, intent);
        }
    }

    @Override
    public void onEvents(@NonNull final com.google.android.exoplayer2.Player exoPlayer,
                         @NonNull final com.google.android.exoplayer2.Player.Events events) {
        // The events argument is not inspected: every batch republishes the whole state.
        updateSession();
    }

    private void updateSession() {
        final ExoPlayer exoPlayer = player.getExoPlayer();
        final int state;
        // A ready player counts as playing only while playWhenReady is set, so a paused, ready
        // player shows as paused; idle and any other state map to STATE_NONE.
        switch (exoPlayer.getPlaybackState()) {
            case ExoPlayer.STATE_BUFFERING:
                state = PlaybackStateCompat.STATE_BUFFERING;
                break;
            case ExoPlayer.STATE_READY:
                state = exoPlayer.getPlayWhenReady()
                        ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
                break;
            case ExoPlayer.STATE_ENDED:
                state = PlaybackStateCompat.STATE_STOPPED;
                break;
            default:
                state = PlaybackStateCompat.STATE_NONE;
                break;
        }
        // Position and speed go with the state so that controllers can advance the shown position
        // themselves: at speed 1.5, 10 s after an update at 60000 ms they show 75000 ms.
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(SESSION_ACTIONS)
                .setState(state, exoPlayer.getCurrentPosition(),
                        exoPlayer.getPlaybackParameters().speed)
                .build());
        // The repeat mode is read from Player, not from ExoPlayer; anything other than one or all
        // becomes REPEAT_MODE_NONE.
        mediaSession.setRepeatMode(player.getRepeatMode() == ExoPlayer.REPEAT_MODE_ONE
                ? PlaybackStateCompat.REPEAT_MODE_ONE
                : player.getRepeatMode() == ExoPlayer.REPEAT_MODE_ALL
                ? PlaybackStateCompat.REPEAT_MODE_ALL : PlaybackStateCompat.REPEAT_MODE_NONE);
        final MediaMetadata metadata = exoPlayer.getMediaMetadata();
        // Title and artist are CharSequences in ExoPlayer's metadata, so they are turned into
        // Strings, or left null when missing. Any negative duration, as ExoPlayer reports while
        // the duration is unknown, is clamped to -1.
        mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE,
                        metadata.title == null ? null : metadata.title.toString())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST,
                        metadata.artist == null ? null : metadata.artist.toString())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION,
                        Math.max(-1, exoPlayer.getDuration()))
                .build());
    }

    @Override
    public void destroy() {
        if (notificationManager != null) {
            // Detaches the notification from the player before the session is released.
            notificationManager.setPlayer(null);
        }
        // The listener can only be removed while the ExoPlayer still exists.
        if (!player.exoPlayerIsNull()) {
            player.getExoPlayer().removeListener(this);
        }
        if (mediaSession != null) {
            mediaSession.setActive(false);
            mediaSession.release();
        }
    }

    private final class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            player.play();
        }

        @Override
        public void onPause() {
            player.pause();
        }

        @Override
        public void onSkipToNext() {
            player.playNext();
        }

        @Override
        public void onSkipToPrevious() {
            player.playPrevious();
        }

        @Override
        public void onSeekTo(final long position) {
            player.seekTo(position);
        }

        @Override
        public void onSetRepeatMode(final int repeatMode) {
            // REPEAT_MODE_GROUP has no ExoPlayer counterpart and is treated as repeat all; none,
            // and any other value, turn repeat off.
            player.setRepeatMode(repeatMode == PlaybackStateCompat.REPEAT_MODE_ONE
                    ? ExoPlayer.REPEAT_MODE_ONE
                    : repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL
                    || repeatMode == PlaybackStateCompat.REPEAT_MODE_GROUP
                    ? ExoPlayer.REPEAT_MODE_ALL : ExoPlayer.REPEAT_MODE_OFF);
        }

        @Override
        public void onStop() {
            // A stop from a controller closes the player, as a user dismissing the notification
            // does.
            player.close();
        }
    }

    /** Puts the service in the foreground while the notification is ongoing (playing). */
    private final class ForegroundListener implements PlayerNotificationManager.NotificationListener {
        @Override
        public void onNotificationPosted(final int notificationId, final Notification notification,
                                         final boolean ongoing) {
            if (ongoing) {
                player.getService().startForeground(notificationId, notification);
            } else {
                // STOP_FOREGROUND_DETACH takes the service out of the foreground but keeps the
                // notification shown, so a paused player stays visible and can be swiped away.
                ServiceCompat.stopForeground(player.getService(),
                        ServiceCompat.STOP_FOREGROUND_DETACH);
            }
        }

        @Override
        public void onNotificationCancelled(final int notificationId,
                                            final boolean dismissedByUser) {
            // A cancel not made by the user leaves the player running.
            if (dismissedByUser) {
                player.close();
            }
        }
    }
}
