/*
 * Binds the views of the player layout to typed, final fields, so callers reach each control
 * without doing their own lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up each required id under that root in a fixed order. The first id that is
 * not found stops the lookups and is reported by resource name in a NullPointerException. Only
 * when every child is found does bind build the instance through the private constructor, so every
 * field of a returned binding is non-null.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortedex.app.R;
import com.tortedex.app.util.view.ExpandableSurfaceView;
import com.tortedex.app.util.view.FocusAwareCoordinator;
import com.tortedex.app.util.view.FocusAwareSeekBar;
import com.tortedex.app.util.view.player.PlayerFastSeekOverlay;

/**
 * Implements ViewBinding; getRoot below returns the narrower FocusAwareCoordinator type in place
 * of a plain View.
 */
public final class PlayerBinding implements ViewBinding {
  /**
   * Holds the root passed to bind. The cast to FocusAwareCoordinator happens only at construction,
   * after every child lookup has succeeded, so a root of another class fails with
   * ClassCastException rather than the missing-view exception.
   */
  private final FocusAwareCoordinator rootView;

  public final ConstraintLayout bottomControls;

  public final LinearLayout bottomSeekbarPreviewLayout;

  public final MaterialTextView captionTextView;

  /**
   * Typed as plain View because bind never casts it, so any view class under this id is accepted;
   * the same holds for playbackControlsShadow and surfaceForeground.
   */
  public final View closingOverlay;

  public final MaterialTextView currentDisplaySeek;

  public final ImageView currentSeekbarPreviewThumbnail;

  public final ImageView endScreen;

  /**
   * bind casts the found view to the app's own PlayerFastSeekOverlay, so the layout must declare
   * exactly that class (or a subclass) under this id or binding fails with ClassCastException.
   */
  public final PlayerFastSeekOverlay fastSeekOverlay;

  public final ImageButton fullScreenButton;

  public final RelativeLayout loadingPanel;

  public final ImageButton minimizeButton;

  public final ImageButton playNextButton;

  public final ImageButton playPauseButton;

  public final ImageButton playPreviousButton;

  public final RelativeLayout playbackControlRoot;

  public final View playbackControlsShadow;

  public final MaterialTextView playbackLiveSync;

  /**
   * Like fastSeekOverlay, bind casts to the app's own FocusAwareSeekBar, and a different class in
   * the layout fails the cast.
   */
  public final FocusAwareSeekBar playbackSeekBar;

  public final MaterialTextView playbackSpeedTextView;

  public final MaterialTextView playbackTime;

  public final RelativeLayout playbackWindowRoot;

  public final RelativeLayout playerOverlays;

  public final ProgressBar progressBarLoadingPanel;

  public final MaterialTextView qualityTextView;

  public final MaterialTextView resizeModeTextView;

  public final ImageButton screenRotationButton;

  public final LinearLayout secondaryControls;

  public final MaterialCardView seekbarCardView;

  public final LinearLayout seekbarPreviewContainer;

  public final SubtitleView subtitleView;

  public final View surfaceForeground;

  /**
   * bind casts to ExpandableSurfaceView, so the layout's view under surfaceView must be that class
   * or a subclass.
   */
  public final ExpandableSurfaceView surfaceView;

  public final MaterialTextView titleTextView;

  public final LinearLayout topControls;

  /**
   * Private, so only bind can create instances, and bind calls it only after every lookup returned
   * non-null; no field is ever null once a binding exists.
   */
  private PlayerBinding(FocusAwareCoordinator rootView, ConstraintLayout bottomControls,
      LinearLayout bottomSeekbarPreviewLayout, MaterialTextView captionTextView,
      View closingOverlay, MaterialTextView currentDisplaySeek,
      ImageView currentSeekbarPreviewThumbnail, ImageView endScreen,
      PlayerFastSeekOverlay fastSeekOverlay, ImageButton fullScreenButton,
      RelativeLayout loadingPanel, ImageButton minimizeButton, ImageButton playNextButton,
      ImageButton playPauseButton, ImageButton playPreviousButton,
      RelativeLayout playbackControlRoot, View playbackControlsShadow,
      MaterialTextView playbackLiveSync, FocusAwareSeekBar playbackSeekBar,
      MaterialTextView playbackSpeedTextView, MaterialTextView playbackTime,
      RelativeLayout playbackWindowRoot, RelativeLayout playerOverlays,
      ProgressBar progressBarLoadingPanel, MaterialTextView qualityTextView,
      MaterialTextView resizeModeTextView, ImageButton screenRotationButton,
      LinearLayout secondaryControls, MaterialCardView seekbarCardView,
      LinearLayout seekbarPreviewContainer, SubtitleView subtitleView, View surfaceForeground,
      ExpandableSurfaceView surfaceView, MaterialTextView titleTextView,
      LinearLayout topControls) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.bottomSeekbarPreviewLayout = bottomSeekbarPreviewLayout;
    this.captionTextView = captionTextView;
    this.closingOverlay = closingOverlay;
    this.currentDisplaySeek = currentDisplaySeek;
    this.currentSeekbarPreviewThumbnail = currentSeekbarPreviewThumbnail;
    this.endScreen = endScreen;
    this.fastSeekOverlay = fastSeekOverlay;
    this.fullScreenButton = fullScreenButton;
    this.loadingPanel = loadingPanel;
    this.minimizeButton = minimizeButton;
    this.playNextButton = playNextButton;
    this.playPauseButton = playPauseButton;
    this.playPreviousButton = playPreviousButton;
    this.playbackControlRoot = playbackControlRoot;
    this.playbackControlsShadow = playbackControlsShadow;
    this.playbackLiveSync = playbackLiveSync;
    this.playbackSeekBar = playbackSeekBar;
    this.playbackSpeedTextView = playbackSpeedTextView;
    this.playbackTime = playbackTime;
    this.playbackWindowRoot = playbackWindowRoot;
    this.playerOverlays = playerOverlays;
    this.progressBarLoadingPanel = progressBarLoadingPanel;
    this.qualityTextView = qualityTextView;
    this.resizeModeTextView = resizeModeTextView;
    this.screenRotationButton = screenRotationButton;
    this.secondaryControls = secondaryControls;
    this.seekbarCardView = seekbarCardView;
    this.seekbarPreviewContainer = seekbarPreviewContainer;
    this.subtitleView = subtitleView;
    this.surfaceForeground = surfaceForeground;
    this.surfaceView = surfaceView;
    this.titleTextView = titleTextView;
    this.topControls = topControls;
  }

  /**
   * The covariant return type saves callers a cast when they need FocusAwareCoordinator behaviour
   * from the root.
   */
  public FocusAwareCoordinator getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attach off, so the caller must add getRoot() to a hierarchy itself.
   */
  public static PlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below throws
   * NullPointerException.
   */
  public static PlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // would return the parent rather than the layout's root, and bind needs the layout's root. The
    // parent is still passed so the root's layout parameters can be generated for it.
    View root = inflater.inflate(R.layout.player, parent, false);
    if (attachToParent) {
      // The attach is done by hand here, after inflation, to keep the returned root intact.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required child, so a layout edit that drops or
    // renames an id fails here at inflation time.
    return bind(root);
  }

  /**
   * Also usable on a view that is already inflated; rootView must be the root of the player
   * layout, since all lookups search under it.
   */
  public static PlayerBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed; the message below reads it.
    int id;
    // A break out of this block skips construction and falls through to the throw, so there is one
    // exit for every missing view.
    missingId: {
      // The lookup order decides which id is reported. For example, if both bottomControls and
      // topControls are absent, the message names bottomControls, because it is checked first and
      // the break stops further lookups.
      id = R.id.bottomControls;
      // A view that exists under this id but is not a ConstraintLayout raises ClassCastException
      // here instead of the missing-view exception; every typed lookup below behaves the same way.
      ConstraintLayout bottomControls = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.bottomSeekbarPreviewLayout;
      LinearLayout bottomSeekbarPreviewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekbarPreviewLayout == null) {
        break missingId;
      }

      id = R.id.captionTextView;
      MaterialTextView captionTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.closingOverlay;
      // No cast, which is why the field is typed View.
      View closingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (closingOverlay == null) {
        break missingId;
      }

      id = R.id.currentDisplaySeek;
      MaterialTextView currentDisplaySeek = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentDisplaySeek == null) {
        break missingId;
      }

      id = R.id.currentSeekbarPreviewThumbnail;
      ImageView currentSeekbarPreviewThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (currentSeekbarPreviewThumbnail == null) {
        break missingId;
      }

      id = R.id.endScreen;
      ImageView endScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endScreen == null) {
        break missingId;
      }

      // The id fast_seek_overlay differs in spelling from the field name, so a rename in the
      // layout must be matched here as well as in R.
      id = R.id.fast_seek_overlay;
      PlayerFastSeekOverlay fastSeekOverlay = (PlayerFastSeekOverlay) ViewBindings.findChildViewById(rootView, id);
      if (fastSeekOverlay == null) {
        break missingId;
      }

      id = R.id.fullScreenButton;
      ImageButton fullScreenButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      // Same as above: the id loading_panel is underscore-spelled while the field is loadingPanel.
      id = R.id.loading_panel;
      RelativeLayout loadingPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.minimizeButton;
      ImageButton minimizeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (minimizeButton == null) {
        break missingId;
      }

      id = R.id.playNextButton;
      ImageButton playNextButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playNextButton == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageButton playPauseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.playPreviousButton;
      ImageButton playPreviousButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playPreviousButton == null) {
        break missingId;
      }

      id = R.id.playbackControlRoot;
      RelativeLayout playbackControlRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (playbackControlRoot == null) {
        break missingId;
      }

      id = R.id.playbackControlsShadow;
      View playbackControlsShadow = ViewBindings.findChildViewById(rootView, id);
      if (playbackControlsShadow == null) {
        break missingId;
      }

      id = R.id.playbackLiveSync;
      MaterialTextView playbackLiveSync = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (playbackLiveSync == null) {
        break missingId;
      }

      id = R.id.playbackSeekBar;
      FocusAwareSeekBar playbackSeekBar = (FocusAwareSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (playbackSeekBar == null) {
        break missingId;
      }

      id = R.id.playbackSpeedTextView;
      MaterialTextView playbackSpeedTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedTextView == null) {
        break missingId;
      }

      id = R.id.playbackTime;
      MaterialTextView playbackTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (playbackTime == null) {
        break missingId;
      }

      id = R.id.playbackWindowRoot;
      RelativeLayout playbackWindowRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (playbackWindowRoot == null) {
        break missingId;
      }

      // The id player_overlays maps to field playerOverlays.
      id = R.id.player_overlays;
      RelativeLayout playerOverlays = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerOverlays == null) {
        break missingId;
      }

      id = R.id.progressBarLoadingPanel;
      ProgressBar progressBarLoadingPanel = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingPanel == null) {
        break missingId;
      }

      id = R.id.qualityTextView;
      MaterialTextView qualityTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityTextView == null) {
        break missingId;
      }

      id = R.id.resizeModeTextView;
      MaterialTextView resizeModeTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (resizeModeTextView == null) {
        break missingId;
      }

      id = R.id.screenRotationButton;
      ImageButton screenRotationButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (screenRotationButton == null) {
        break missingId;
      }

      id = R.id.secondaryControls;
      LinearLayout secondaryControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondaryControls == null) {
        break missingId;
      }

      id = R.id.seekbarCardView;
      MaterialCardView seekbarCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (seekbarCardView == null) {
        break missingId;
      }

      id = R.id.seekbarPreviewContainer;
      LinearLayout seekbarPreviewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seekbarPreviewContainer == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      SubtitleView subtitleView = (SubtitleView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.surfaceForeground;
      View surfaceForeground = ViewBindings.findChildViewById(rootView, id);
      if (surfaceForeground == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      ExpandableSurfaceView surfaceView = (ExpandableSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topControls;
      LinearLayout topControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topControls == null) {
        break missingId;
      }

      // Reached only if no break ran, meaning all child lookups succeeded; the root cast here is
      // the only check on the root's class.
      return new PlayerBinding((FocusAwareCoordinator) rootView, bottomControls,
          bottomSeekbarPreviewLayout, captionTextView, closingOverlay, currentDisplaySeek,
          currentSeekbarPreviewThumbnail, endScreen, fastSeekOverlay, fullScreenButton, loadingPanel,
          minimizeButton, playNextButton, playPauseButton, playPreviousButton, playbackControlRoot,
          playbackControlsShadow, playbackLiveSync, playbackSeekBar, playbackSpeedTextView,
          playbackTime, playbackWindowRoot, playerOverlays, progressBarLoadingPanel, qualityTextView,
          resizeModeTextView, screenRotationButton, secondaryControls, seekbarCardView,
          seekbarPreviewContainer, subtitleView, surfaceForeground, surfaceView, titleTextView,
          topControls);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.tortedex.app:id/topControls" instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id names a view that was not found; NullPointerException is
    // the exception type callers see for a malformed layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
