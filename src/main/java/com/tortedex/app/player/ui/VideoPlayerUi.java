/*
 * Binds the ExoPlayer owned by the app's Player to the views of a PlayerBinding. The constructor
 * wires the taps and the seek bar. initPlayer registers this object as the ExoPlayer listener,
 * hands over the surface and fills in the buttons and the metadata once; after that, player events
 * drive updatePlaybackButtons and updateMetadata, and onUpdateProgress receives positions from its
 * caller. One main-thread Handler holds every pending auto-hide, and each show, hide, drag start
 * and destroy clears it first, so only the latest timer can fire. isSeeking pauses progress
 * updates during a drag, and destroy removes the listener and the surface and detaches the root
 * view.
 */
package com.tortedex.app.player.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;
import com.tortedex.app.R;
import com.tortedex.app.databinding.PlayerBinding;
import com.tortedex.app.player.Player;
import com.tortedex.app.player.event.PlayerServiceExtendedEventListener;
import com.tortedex.app.player.mediaitem.MediaItemTag;

import org.schabi.newpipe.extractor.stream.VideoStream;

/**
 * A player UI with a video surface and the controls of the {@code player} layout: play/pause,
 * previous/next, the seek bar with the time, the title and the chosen quality. A tap shows or
 * hides the controls; while playing they hide by themselves.
 */
public abstract class VideoPlayerUi extends PlayerUi
        implements com.google.android.exoplayer2.Player.Listener, SeekBar.OnSeekBarChangeListener {
    /**
     * How long the controls stay after they appear during playback; for example, showControls
     * while playing starts a 300 ms fade 2000 ms later.
     */
    private static final long CONTROLS_HIDE_DELAY_MILLIS = 2000;
    private static final long CONTROLS_ANIMATION_MILLIS = 300;

    protected final PlayerBinding binding;
    /**
     * Uses the main looper, so the delayed fade touches views on the UI thread; every show or hide
     * path first clears whatever this handler still holds.
     */
    private final Handler controlsHandler = new Handler(Looper.getMainLooper());
    /**
     * Never written in this class; isFullscreen() only reports it.
     */
    protected boolean isFullscreen;
    /**
     * Makes setVideoSurfaceView run at most once per instance; no code here resets it, not even
     * destroy.
     */
    private boolean surfaceIsSetUp;
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch; while it is set, onUpdateProgress
     * leaves the bar where the finger put it.
     */
    private boolean isSeeking;

    protected VideoPlayerUi(final Player player, final PlayerBinding binding) {
        super(player);
        this.binding = binding;
        // A tap anywhere on the root view toggles the controls.
        binding.getRoot().setOnClickListener(v -> toggleControls());
        binding.playPauseButton.setOnClickListener(v -> player.playPause());
        binding.playPreviousButton.setOnClickListener(v -> player.playPrevious());
        binding.playNextButton.setOnClickListener(v -> player.playNext());
        binding.playbackSeekBar.setOnSeekBarChangeListener(this);
    }

    public PlayerBinding getBinding() {
        return binding;
    }

    @Override
    public void initPlayer() {
        // Registered before the first update, so every later onEvents call keeps the views
        // current; destroy removes it again.
        player.getExoPlayer().addListener(this);
        setupVideoSurfaceIfNeeded();
        updatePlaybackButtons();
        updateMetadata();
    }

    /** Gives the surface to the ExoPlayer, once it exists. */
    public void setupVideoSurfaceIfNeeded() {
        // Skipped while the ExoPlayer does not exist, so a later call can still do the setup.
        if (!surfaceIsSetUp && !player.exoPlayerIsNull()) {
            player.getExoPlayer().setVideoSurfaceView(binding.surfaceView);
            surfaceIsSetUp = true;
        }
    }

    public boolean isFullscreen() {
        return isFullscreen;
    }

    public boolean isControlsVisible() {
        return binding.playbackControlRoot.getVisibility() == View.VISIBLE;
    }

    private void showControls() {
        // Drops any pending hide and stops a running fade before resetting alpha, so a show that
        // lands during a fade ends fully opaque.
        controlsHandler.removeCallbacksAndMessages(null);
        binding.playbackControlRoot.animate().cancel();
        binding.playbackControlRoot.setAlpha(1f);
        binding.playbackControlRoot.setVisibility(View.VISIBLE);
        // While paused, the controls stay up until the user toggles them.
        if (player.isPlaying()) {
            hideControls(CONTROLS_ANIMATION_MILLIS, CONTROLS_HIDE_DELAY_MILLIS);
        }
    }

    /** Fades the controls out over duration ms, after delay ms. */
    public void hideControls(final long duration, final long delay) {
        // A new hide replaces any earlier pending one instead of adding a second timer.
        controlsHandler.removeCallbacksAndMessages(null);
        controlsHandler.postDelayed(() -> {
            // After the fade the view becomes INVISIBLE, so isControlsVisible reports false; its
            // alpha goes back to 1 so the next show starts opaque.
            binding.playbackControlRoot.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
                binding.playbackControlRoot.setVisibility(View.INVISIBLE);
                binding.playbackControlRoot.setAlpha(1f);
            });
            // When no fragment listener is present, only the controls hide.
            player.getFragmentListener()
                    .ifPresent(PlayerServiceExtendedEventListener::hideSystemUiIfNeeded);
        }, delay);
    }

    private void toggleControls() {
        if (isControlsVisible()) {
            // A tap hides the controls at once (delay 0), still with the normal fade.
            hideControls(CONTROLS_ANIMATION_MILLIS, 0);
        } else {
            showControls();
        }
    }

    /** Space plays or pauses, the centre key shows the controls; other keys are not used. */
    public boolean onKeyDown(final int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_SPACE:
                player.playPause();
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                showControls();
                return true;
            default:
                // Returning false lets the caller handle the key.
                return false;
        }
    }

    /** Takes the player's view out of the layout that holds it. */
    public void removeViewFromParent() {
        final ViewParent parent = binding.getRoot().getParent();
        // Does nothing when the root view has no parent or its parent is not a ViewGroup.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(binding.getRoot());
        }
    }

    /** Positions in ms. */
    public void onUpdateProgress(final int currentProgress, final int duration,
                                 final int bufferPercent) {
        // Updates are ignored during a drag, so the bar does not jump back under the finger.
        if (isSeeking) {
            return;
        }
        binding.playbackSeekBar.setMax(duration);
        binding.playbackSeekBar.setProgress(currentProgress);
        // Buffered length in ms; the long cast keeps the product from overflowing. For example,
        // 30,000,000 ms at 80 percent gives 2,400,000,000, which is beyond int, then 24,000,000
        // after dividing.
        binding.playbackSeekBar.setSecondaryProgress((int) ((long) duration * bufferPercent / 100));
        showTime(currentProgress, duration);
    }

    private void showTime(final int position, final int duration) {
        // Integer division drops the partial second; for example, 65,900 ms and 3,600,000 ms show
        // as 01:05 / 1:00:00.
        binding.playbackTime.setText(DateUtils.formatElapsedTime(position / 1000) + " / "
                + DateUtils.formatElapsedTime(duration / 1000));
    }

    @Override
    public void onEvents(@NonNull final com.google.android.exoplayer2.Player exoPlayer,
                         @NonNull final com.google.android.exoplayer2.Player.Events events) {
        // The play/pause icon, the loading spinner and the auto-hide all depend on these three
        // events.
        if (events.containsAny(ExoPlayer.EVENT_PLAYBACK_STATE_CHANGED,
                ExoPlayer.EVENT_PLAY_WHEN_READY_CHANGED, ExoPlayer.EVENT_IS_PLAYING_CHANGED)) {
            updatePlaybackButtons();
        }
        // The title and the quality change with a new media item or new metadata.
        if (events.containsAny(ExoPlayer.EVENT_MEDIA_METADATA_CHANGED,
                ExoPlayer.EVENT_MEDIA_ITEM_TRANSITION)) {
            updateMetadata();
        }
    }

    @Override
    public void onVideoSizeChanged(@NonNull final VideoSize videoSize) {
        // A zero size would make the division infinite or NaN. For example, 1920x1080 with a pixel
        // ratio of 1 gives about 1.778.
        if (videoSize.width > 0 && videoSize.height > 0) {
            binding.surfaceView.setAspectRatio(videoSize.width * videoSize.pixelWidthHeightRatio
                    / videoSize.height);
        }
    }

    private void updatePlaybackButtons() {
        final ExoPlayer exoPlayer = player.getExoPlayer();
        // Pause shows whenever the player intends to play, buffering included; ENDED and IDLE show
        // play even when playWhenReady is set.
        final boolean showPause = exoPlayer.getPlayWhenReady()
                && exoPlayer.getPlaybackState() != ExoPlayer.STATE_ENDED
                && exoPlayer.getPlaybackState() != ExoPlayer.STATE_IDLE;
        binding.playPauseButton.setImageResource(showPause
                ? R.drawable.ic_pause : R.drawable.ic_play_arrow_white_24dp);
        binding.loadingPanel.setVisibility(exoPlayer.getPlaybackState() == ExoPlayer.STATE_BUFFERING
                ? View.VISIBLE : View.GONE);
        // Playing with the controls up starts the auto-hide. Not playing shows the controls and
        // cancels any pending hide. Playing with the controls hidden leaves them hidden.
        if (exoPlayer.isPlaying() && isControlsVisible()) {
            hideControls(CONTROLS_ANIMATION_MILLIS, CONTROLS_HIDE_DELAY_MILLIS);
        } else if (!exoPlayer.isPlaying()) {
            showControls();
        }
    }

    private void updateMetadata() {
        final ExoPlayer exoPlayer = player.getExoPlayer();
        final CharSequence title = exoPlayer.getMediaMetadata().title;
        // A missing title clears the old text instead of leaving the previous item's title.
        binding.titleTextView.setText(title == null ? "" : title);
        // Shows the resolution of the selected video stream from the item's tag; the text is empty
        // when any step in the chain has no value.
        binding.qualityTextView.setText(MediaItemTag.from(exoPlayer.getCurrentMediaItem())
                .flatMap(MediaItemTag::getMaybeQuality)
                .map(MediaItemTag.Quality::getSelectedVideoStream)
                .map(VideoStream::getResolution)
                .orElse(""));
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress,
                                  final boolean fromUser) {
        // During a drag only the time label follows the thumb; the player seeks once the finger
        // lifts.
        if (fromUser) {
            showTime(progress, seekBar.getMax());
        }
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
        isSeeking = true;
        // No auto-hide can fire while the user is dragging.
        controlsHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        isSeeking = false;
        // Progress is in ms because onUpdateProgress set the bar's max to the duration in ms.
        player.seekTo(seekBar.getProgress());
        if (player.isPlaying()) {
            hideControls(CONTROLS_ANIMATION_MILLIS, CONTROLS_HIDE_DELAY_MILLIS);
        }
    }

    @Override
    public void destroy() {
        // Cleared first, so no queued fade runs on the views after teardown.
        controlsHandler.removeCallbacksAndMessages(null);
        if (!player.exoPlayerIsNull()) {
            player.getExoPlayer().removeListener(this);
            player.getExoPlayer().clearVideoSurfaceView(binding.surfaceView);
        }
        removeViewFromParent();
    }
}
