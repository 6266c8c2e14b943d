/*
 * Binds the fast-seek overlay layout. inflate creates it, and bind finds the tap view and the
 * seconds view under the root. If either is missing, bind throws a NullPointerException naming the
 * first missing id. The root itself is exposed twice, through getRoot and rootConstraintLayout,
 * and both refer to the same ConstraintLayout object.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;
import com.tortedex.app.util.view.player.CircleClipTapView;
import com.tortedex.app.util.view.player.SecondsView;

public final class PlayerFastSeekOverlayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircleClipTapView circleClipTapView;

  /**
   * The same object as rootView: bind assigns it from the root cast, not from a lookup.
   */
  public final ConstraintLayout rootConstraintLayout;

  public final SecondsView secondsView;

  private PlayerFastSeekOverlayBinding(ConstraintLayout rootView,
      CircleClipTapView circleClipTapView, ConstraintLayout rootConstraintLayout,
      SecondsView secondsView) {
    this.rootView = rootView;
    this.circleClipTapView = circleClipTapView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.secondsView = secondsView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PlayerFastSeekOverlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlayerFastSeekOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root for bind; attaching is done
    // afterwards if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.player_fast_seek_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlayerFastSeekOverlayBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are missing the message names circle_clip_tap_view.
      id = R.id.circle_clip_tap_view;
      CircleClipTapView circleClipTapView = (CircleClipTapView) ViewBindings.findChildViewById(rootView, id);
      if (circleClipTapView == null) {
        break missingId;
      }

      // No lookup or null check. The root is simply cast, so a root that is not a ConstraintLayout
      // fails here with ClassCastException once the first lookup has passed.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.seconds_view;
      SecondsView secondsView = (SecondsView) ViewBindings.findChildViewById(rootView, id);
      if (secondsView == null) {
        break missingId;
      }

      return new PlayerFastSeekOverlayBinding((ConstraintLayout) rootView, circleClipTapView,
          rootConstraintLayout, secondsView);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
