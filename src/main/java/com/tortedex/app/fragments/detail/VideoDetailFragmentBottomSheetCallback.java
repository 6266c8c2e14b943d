/*
 * Reacts to the detail panel's bottom sheet. onSlide blends the overlay and bottom navigation by
 * the slide offset, while onStateChanged resizes the thumbnail, player frame and video surface for
 * the hidden, expanded and collapsed states and hides the player controls while the sheet moves.
 * It reads and writes the VideoDetailFragment's binding, bottomSheetBehavior and player directly,
 * so those must exist whenever the sheet reports a change. The static wrappers forward to private
 * helpers and are what the lambdas in onStateChanged call.
 */
package com.tortedex.app.fragments.detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;
import com.tortedex.app.extensions.ViewUtils;
import com.tortedex.app.player.ui.MainPlayerUi;
import com.tortedex.app.player.ui.PopupPlayerUi;
import com.tortedex.app.player.ui.VideoPlayerUi;
import com.tortedex.app.util.DeviceUtils;

import java.util.Optional;

/**
 * Bottom sheet callback for the video detail panel. It keeps the player frame, thumbnail, overlay
 * and bottom navigation in step with the sheet's state and slide offset, using sizes fixed when
 * the callback is built.
 */
class VideoDetailFragmentBottomSheetCallback extends BottomSheetCallback {
    final VideoDetailFragment detailFragment;
    /**
     * Thumbnail height for the hidden and expanded states, also passed as the surface height in
     * those states.
     */
    final int newHeight;
    /**
     * Shown-height cap for the surface when the player is not fullscreen.
     */
    final int maxHeight;
    final AppBarLayout.Behavior behavior;
    /**
     * Peek height restored on expanding or collapsing; hiding sets it to 0.
     */
    final int peekHeight;

    /**
     * Forwards to the instance helper, which needs this callback's fragment for the dp conversion.
     */
    public static void setMiniPlayerSurfaceHeightsWrapper(VideoDetailFragmentBottomSheetCallback callback, VideoPlayerUi videoPlayerUi) {
        callback.setMiniPlayerSurfaceHeights(videoPlayerUi);
    }

    public static void reapplyPopupSizeWrapper(PopupPlayerUi popupPlayerUi) {
        VideoDetailFragmentBottomSheetCallback.reapplyPopupSize(popupPlayerUi);
    }

    public static void setSurfaceHeightsWhenHiddenWrapper(int height, int maxHeight, VideoPlayerUi videoPlayerUi) {
        VideoDetailFragmentBottomSheetCallback.setSurfaceHeightsWhenHidden(height, maxHeight, videoPlayerUi);
    }

    public static void setSurfaceHeightsWhenExpandedWrapper(int height, int maxHeight, VideoPlayerUi videoPlayerUi) {
        VideoDetailFragmentBottomSheetCallback.setSurfaceHeightsWhenExpanded(height, maxHeight, videoPlayerUi);
    }

    public static void hideControlsAtOnceWrapper(MainPlayerUi mainPlayerUi) {
        VideoDetailFragmentBottomSheetCallback.hideControlsAtOnce(mainPlayerUi);
    }

    /**
     * All sizes are fixed here; a later change in screen size only takes effect with a new
     * callback.
     */
    public VideoDetailFragmentBottomSheetCallback(VideoDetailFragment videoDetailFragment, int newHeight, int maxHeight, AppBarLayout.Behavior behavior, int peekHeight) {
        this.detailFragment = videoDetailFragment;
        this.newHeight = newHeight;
        this.maxHeight = maxHeight;
        this.behavior = behavior;
        this.peekHeight = peekHeight;
    }

    /**
     * Full height while fullscreen, otherwise the capped maximum. Identical to
     * setSurfaceHeightsWhenExpanded, so a change to one belongs in both.
     */
    private static void setSurfaceHeightsWhenHidden(int height, int maxHeight, VideoPlayerUi it) {
        // With height 600 and maxHeight 500, fullscreen gives heights (600, 600) and otherwise
        // (600, 500).
        int shownMaxHeight = it.isFullscreen() ? height : maxHeight;
        it.getBinding().surfaceView.setHeights(height, shownMaxHeight);
    }

    private static void setSurfaceHeightsWhenExpanded(int height, int maxHeight, VideoPlayerUi it) {
        int shownMaxHeight = it.isFullscreen() ? height : maxHeight;
        it.getBinding().surfaceView.setHeights(height, shownMaxHeight);
    }

    /**
     * Collapsed mini player: both heights are 60 dp, the same as the collapsed frame height set in
     * onStateChanged.
     */
    private void setMiniPlayerSurfaceHeights(VideoPlayerUi it) {
        // 60 dp converted to pixels for this activity's display, used for both heights.
        int minHeight = DeviceUtils.dpToPx(60, this.detailFragment.activity);
        it.getBinding().surfaceView.setHeights(minHeight, minHeight);
    }

    /**
     * Passing the popup's current width back in reapplies the popup size without changing the
     * width.
     */
    private static void reapplyPopupSize(PopupPlayerUi it) {
        it.changePopupSize(it.getPopupLayoutParams().width);
    }

    /**
     * Hides the controls at once only when they are showing, with both arguments 0.
     */
    private static void hideControlsAtOnce(MainPlayerUi mainPlayerUi) {
        if (mainPlayerUi.isControlsVisible()) {
            mainPlayerUi.hideControls(0, 0);
        }
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(View view, float alpha) {
        // The slide offset, which the sheet reports from -1 (hidden) through 0 (collapsed) to 1
        // (expanded), is passed on unchanged to both looks.
        this.detailFragment.setOverlayLook(this.detailFragment.binding.appBarLayout, this.behavior, alpha);
        this.detailFragment.setBottomNavigationViewLook(alpha);
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(View view, int newState) {
        // Stored first, so the fragment already reports the new state during the handling below.
        this.detailFragment.updateBottomSheetState(newState);
        // States not listed here, such as STATE_HALF_EXPANDED, are only recorded by
        // updateBottomSheetState.
        switch (newState) {
            // While the sheet moves, the system UI comes back and the player controls are hidden.
            case BottomSheetBehavior.STATE_DRAGGING:
            case BottomSheetBehavior.STATE_SETTLING:
                if (this.detailFragment.isFullscreen()) {
                    this.detailFragment.showSystemUi();
                }
                // isPlayerAvailable guards every access to player in this method.
                if (this.detailFragment.isPlayerAvailable()) {
                    // Empty when no main player UI is attached, and then nothing is hidden.
                    Optional<MainPlayerUi> playerUi = this.detailFragment.player.UIs().get(MainPlayerUi.class);
                    playerUi.ifPresent(ui -> hideControlsAtOnceWrapper(ui));
                }
                break;
            // Peek height 0 keeps the hidden sheet off screen, and cleanUp runs only after every
            // view has been reset.
            case BottomSheetBehavior.STATE_HIDDEN:
                this.detailFragment.moveFocusToMainFragment(true);
                // true only in the hidden state; the expanded and collapsed states both pass
                // false.
                this.detailFragment.manageSpaceAtTheBottom(true);
                this.detailFragment.bottomSheetBehavior.setPeekHeight(0);
                this.detailFragment.setBottomNavigationViewVisibility(View.VISIBLE);
                // The duration view is opaque only while expanded; hidden and collapsed both set
                // alpha 0.
                this.detailFragment.binding.detailDurationView.setAlpha(0.0F);
                this.detailFragment.setHeightThumbnail(this.newHeight, this.detailFragment.getResources().getDisplayMetrics());
                // Height 0 leaves the frame to be sized by the thumbnail height set just above.
                this.detailFragment.binding.frameVideoPlayer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                this.detailFragment.binding.frameVideoPlayer.getLayoutParams().height = 0;
                if (this.detailFragment.isPlayerAvailable()) {
                    Optional<VideoPlayerUi> videoPlayerUi = this.detailFragment.player.UIs().get(VideoPlayerUi.class);
                    // Surface heights are fixed the same way as on expansion, with newHeight and
                    // the maxHeight cap.
                    videoPlayerUi.ifPresent(ui -> setSurfaceHeightsWhenHiddenWrapper(this.newHeight, this.maxHeight, ui));
                }
                this.detailFragment.setOverlayElementsClickable(false);
                // onSlide would leave the looks at the last offset, so the final values are set
                // here: overlay 1.0 and bottom navigation 0.0.
                this.detailFragment.setOverlayLook(this.detailFragment.binding.appBarLayout, this.behavior, 1.0F);
                this.detailFragment.setBottomNavigationViewLook(0.0F);
                this.detailFragment.cleanUp();
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                this.detailFragment.binding.commentSection.setVisibility(View.VISIBLE);
                // Started before any size change so the frame's new width and height animate at
                // the next layout pass.
                TransitionManager.beginDelayedTransition(this.detailFragment.binding.frameVideoPlayer, null);
                this.detailFragment.moveFocusToMainFragment(false);
                this.detailFragment.manageSpaceAtTheBottom(false);
                // Brings back the peek height that hiding set to 0, so a later collapse stops at
                // the mini player instead of leaving the screen.
                this.detailFragment.bottomSheetBehavior.setPeekHeight(this.peekHeight);
                // The bottom navigation is hidden while expanded.
                this.detailFragment.setBottomNavigationViewVisibility(View.GONE);
                this.detailFragment.binding.detailDurationView.setAlpha(1.0F);
                // Same thumbnail and frame sizing as the hidden state: full width, with the
                // thumbnail at newHeight.
                this.detailFragment.setHeightThumbnail(this.newHeight, this.detailFragment.getResources().getDisplayMetrics());
                this.detailFragment.binding.frameVideoPlayer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                this.detailFragment.binding.frameVideoPlayer.getLayoutParams().height = 0;
                if (this.detailFragment.isPlayerAvailable()) {
                    Optional<VideoPlayerUi> videoPlayerUi2 = this.detailFragment.player.UIs().get(VideoPlayerUi.class);
                    videoPlayerUi2.ifPresent(ui -> setSurfaceHeightsWhenExpandedWrapper(this.newHeight, this.maxHeight, ui));
                }
                this.detailFragment.setOverlayElementsClickable(false);
                // Called after the bottom navigation was set to GONE, so the system UI is handled
                // for the final expanded layout.
                this.detailFragment.hideSystemUiIfNeeded();
                // Only a landscape phone, with audio or video playing and not fullscreen, gets the
                // controls hidden on expansion.
                if (DeviceUtils.isLandscape(this.detailFragment.requireContext()) && this.detailFragment.isPlayerAvailable() && this.detailFragment.player.isPlaying() && !this.detailFragment.isFullscreen() && !DeviceUtils.isTablet(this.detailFragment.activity)) {
                    Optional<MainPlayerUi> playerUi2 = this.detailFragment.player.UIs().get(MainPlayerUi.class);
                    playerUi2.ifPresent(ui -> hideControlsAtOnceWrapper(ui));
                }
                this.detailFragment.setOverlayLook(this.detailFragment.binding.appBarLayout, this.behavior, 1.0F);
                // Both looks end at the fully expanded value 1.0, matching onSlide's offset at
                // STATE_EXPANDED.
                this.detailFragment.setBottomNavigationViewLook(1.0F);
                break;
            // Collapsed into a mini player of 106 by 60 dp, about 16:9 (106/60 ≈ 1.77).
            case BottomSheetBehavior.STATE_COLLAPSED:
                // Animated away only when it is visible, so an already hidden container is left
                // alone.
                if (this.detailFragment.binding.commentsContainer.getVisibility() == View.VISIBLE) {
                    ViewUtils.animate(this.detailFragment.binding.commentsContainer, false, 100);
                }
                // Same delayed transition as on expansion, so the shrink to the mini size animates
                // at the next layout pass.
                TransitionManager.beginDelayedTransition(this.detailFragment.binding.frameVideoPlayer, null);
                this.detailFragment.moveFocusToMainFragment(true);
                this.detailFragment.manageSpaceAtTheBottom(false);
                this.detailFragment.bottomSheetBehavior.setPeekHeight(this.peekHeight);
                this.detailFragment.setBottomNavigationViewVisibility(View.VISIBLE);
                this.detailFragment.binding.detailDurationView.setAlpha(0.0F);
                // The thumbnail shrinks to 60 dp, matching the frame height set below and the
                // surface heights from setMiniPlayerSurfaceHeights.
                this.detailFragment.setHeightThumbnail(DeviceUtils.dpToPx(60, this.detailFragment.activity), this.detailFragment.getResources().getDisplayMetrics());
                this.detailFragment.binding.frameVideoPlayer.getLayoutParams().width = DeviceUtils.dpToPx(106, this.detailFragment.activity);
                this.detailFragment.binding.frameVideoPlayer.getLayoutParams().height = DeviceUtils.dpToPx(60, this.detailFragment.activity);
                if (this.detailFragment.isPlayerAvailable()) {
                    Optional<VideoPlayerUi> videoPlayerUi3 = this.detailFragment.player.UIs().get(VideoPlayerUi.class);
                    // The surface is shrunk to the mini player's 60 dp whether or not the popup is
                    // selected.
                    videoPlayerUi3.ifPresent(ui -> setMiniPlayerSurfaceHeightsWrapper(this, ui));
                    // The popup is resized only when the popup player is the selected one.
                    if (this.detailFragment.player.popupPlayerSelected()) {
                        Optional<PopupPlayerUi> playerUi3 = this.detailFragment.player.UIs().get(PopupPlayerUi.class);
                        playerUi3.ifPresent(ui -> reapplyPopupSizeWrapper(ui));
                    }
                }
                // Overlay elements take clicks only while collapsed; the hidden and expanded
                // states both turn them off.
                this.detailFragment.setOverlayElementsClickable(true);
                // Overlay and bottom navigation looks both end at 0.0, the value onSlide would
                // report at STATE_COLLAPSED.
                this.detailFragment.setOverlayLook(this.detailFragment.binding.appBarLayout, this.behavior, 0.0F);
                this.detailFragment.setBottomNavigationViewLook(0.0F);
                break;
        }
    }
}
