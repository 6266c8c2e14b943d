/*
 * Binds the views of the local_video_player_control_views layout to typed, final fields. Both
 * inflate overloads inflate the layout and then call bind. bind looks up ten children of the root
 * by id, casts each one to its view type and passes them to the private constructor. One of these
 * children is the LinearLayout container topController. If any lookup finds nothing, no binding is
 * made: the first missing id is turned into its resource name and thrown inside a
 * NullPointerException.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.tortedex.app.R;

public final class LocalVideoPlayerControlViewsBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot. bind casts its argument to ConstraintLayout at the
   * constructor call, so a root of another type fails with ClassCastException only after every
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final ImageButton orientationBtn;

  @NonNull
  public final ImageButton playPauseBtn;

  @NonNull
  public final ImageButton prevBtn;

  @NonNull
  public final LinearLayout topController;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private LocalVideoPlayerControlViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull TextView exoDuration, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton nextBtn,
      @NonNull ImageButton orientationBtn, @NonNull ImageButton playPauseBtn,
      @NonNull ImageButton prevBtn, @NonNull LinearLayout topController,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.nextBtn = nextBtn;
    this.orientationBtn = orientationBtn;
    this.playPauseBtn = playPauseBtn;
    this.prevBtn = prevBtn;
    this.topController = topController;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalVideoPlayerControlViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalVideoPlayerControlViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's root rather than parent;
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.local_video_player_control_views, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalVideoPlayerControlViewsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // id is set before each search, so breaking out leaves it on the first view that was not
    // found. Example: with backBtn present and exo_duration absent, id ends as R.id.exo_duration,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById looks among the root's descendants only. A view with this id but of
      // another type makes the cast throw ClassCastException.
      ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageButton nextBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.orientationBtn;
      ImageButton orientationBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (orientationBtn == null) {
        break missingId;
      }

      id = R.id.playPauseBtn;
      ImageButton playPauseBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      ImageButton prevBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.topController;
      // A layout container is required the same way as the buttons and labels; its absence also
      // aborts the binding.
      LinearLayout topController = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topController == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Only reached when all ten views were found, so the constructor never sees a null argument.
      return new LocalVideoPlayerControlViewsBinding((ConstraintLayout) rootView, backBtn,
          exoDuration, exoPosition, exoProgress, nextBtn, orientationBtn, playPauseBtn, prevBtn,
          topController, videoTitle);
    }
    // Converts the int id into its resource name so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
