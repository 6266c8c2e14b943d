/*
 * Binds the local music player layout to typed fields for its app bar, toolbar, frame container
 * and a DoubleTapPlayerView. The inflate overloads build R.layout.activity_local_music_player and
 * hand its root to bind. bind resolves four required IDs in a fixed order and creates the binding
 * only when all are found. If any is missing it throws, naming that ID, so callers never receive a
 * binding with an empty field.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tortedex.app.R;

public final class ActivityLocalMusicPlayerBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast requires the layout's top view to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar defaultToolbar;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The player view from the dtpv library; bind casts the view with ID playerView to this class,
   * so the layout must declare that exact class or a subclass.
   */
  @NonNull
  public final DoubleTapPlayerView playerView;

  private ActivityLocalMusicPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialToolbar defaultToolbar,
      @NonNull FrameLayout frameLayout, @NonNull DoubleTapPlayerView playerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.defaultToolbar = defaultToolbar;
    this.frameLayout = frameLayout;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not parent; when
    // attachToParent is true the root is added below.
    View root = inflater.inflate(R.layout.activity_local_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalMusicPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID not found, checked
    // in the order appbar, default_toolbar, frameLayout, playerView.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.default_toolbar;
      MaterialToolbar defaultToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }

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

      // Reached only when all four lookups returned a view; the constructor stores them without
      // further checks.
      return new ActivityLocalMusicPlayerBinding((CoordinatorLayout) rootView, appbar,
          defaultToolbar, frameLayout, playerView);
    }
    // Example: with default_toolbar missing, id is R.id.default_toolbar and the message ends with
    // its resource name in package:id/default_toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
