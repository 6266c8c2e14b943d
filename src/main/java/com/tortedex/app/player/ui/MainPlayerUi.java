/*
 * Adds the in-app controls to the shared video UI. Fullscreen and rotation requests go to the
 * fragment listener the player holds, and minimize is sent as a broadcast to the detail screen. It
 * also tracks whether the current video is portrait.
 */
package com.tortedex.app.player.ui;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.video.VideoSize;
import com.tortedex.app.databinding.PlayerBinding;
import com.tortedex.app.fragments.detail.VideoDetailFragment;
import com.tortedex.app.player.Player;
import com.tortedex.app.player.event.PlayerServiceExtendedEventListener;

/**
 * The player inside the app: its view is placed by the video detail screen, which also carries
 * out fullscreen and screen rotation. Minimize collapses that screen to the mini player.
 */
public final class MainPlayerUi extends VideoPlayerUi {
    private boolean isVerticalVideo;

    public MainPlayerUi(final Player player) {
        super(player, PlayerBinding.inflate(LayoutInflater.from(player.getContext())));
        binding.fullScreenButton.setOnClickListener(v -> toggleFullscreen());
        // Without a fragment listener, the tap does nothing.
        binding.screenRotationButton.setOnClickListener(v -> player.getFragmentListener()
                .ifPresent(PlayerServiceExtendedEventListener::onScreenRotationButtonClicked));
        // setPackage keeps the broadcast within this app's package.
        binding.minimizeButton.setOnClickListener(v -> context.sendBroadcast(
                new Intent(VideoDetailFragment.ACTION_MINIMIZE_MAIN_PLAYER)
                        .setPackage(context.getPackageName())));
    }

    @Override
    public void initPlayer() {
        super.initPlayer();
        // super.initPlayer runs first, so the listener hears of the view only once the shared
        // setup is done.
        player.getFragmentListener().ifPresent(PlayerServiceExtendedEventListener::onViewCreated);
    }

    public void toggleFullscreen() {
        // The flag flips even when no fragment listener is attached to hear about it.
        isFullscreen = !isFullscreen;
        player.getFragmentListener().ifPresent(listener ->
                listener.onFullscreenStateChanged(isFullscreen));
    }

    /** True when the video is higher than wide. */
    public boolean isVerticalVideo() {
        return isVerticalVideo;
    }

    @Override
    public void onVideoSizeChanged(@NonNull final VideoSize videoSize) {
        super.onVideoSizeChanged(videoSize);
        // A square video, with equal height and width, is not vertical.
        isVerticalVideo = videoSize.height > videoSize.width;
    }
}
