/*
 * Binds the local video player layout to typed fields for a frame container, a DoubleTapPlayerView
 * and a YouTubeOverlay. The inflate overloads build R.layout.activity_local_video_player and pass
 * its root to bind. bind requires all three IDs and builds the binding only when every one is
 * found; otherwise it throws with the first missing ID. Unlike the other screens here, its root is
 * a ConstraintLayout and it has no app bar.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;
import com.tortedex.app.R;

public final class ActivityLocalVideoPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a layout topped by another
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final DoubleTapPlayerView playerView;

  @NonNull
  public final YouTubeOverlay ytOverlay;

  private ActivityLocalVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull DoubleTapPlayerView playerView,
      @NonNull YouTubeOverlay ytOverlay) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.playerView = playerView;
    this.ytOverlay = ytOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_local_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so breaking out leaves id on the first missing view, in
    // the order frameLayout, playerView, ytOverlay.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      DoubleTapPlayerView playerView = (DoubleTapPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.ytOverlay;
      YouTubeOverlay ytOverlay = (YouTubeOverlay) ViewBindings.findChildViewById(rootView, id);
      if (ytOverlay == null) {
        break missingId;
      }

      // Reached only when all three views were found under rootView.
      return new ActivityLocalVideoPlayerBinding((ConstraintLayout) rootView, frameLayout,
          playerView, ytOverlay);
    }
    // If ytOverlay is absent, id is R.id.ytOverlay and the message ends with its resource name in
    // package:id/ytOverlay form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
