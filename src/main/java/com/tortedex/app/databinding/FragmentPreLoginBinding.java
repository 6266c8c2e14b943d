/*
 * Gives the pre-login screen a typed holder over its CoordinatorLayout root. The root holds an app
 * bar, a LinearLayout container, a MaterialButton, three TextViews, an ImageView and two plain
 * views. bind looks up all nine ids in turn and casts each one to the type it is stored as. The
 * holder is built only when every id is found; the first miss ends the search, and its resource
 * name goes into a NullPointerException. inflate creates the tree from fragment_pre_login and
 * binds it straight away.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.tortedex.app.R;

public final class FragmentPreLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout featuresContainer;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final TextView signInEnables;

  @NonNull
  public final TextView signInYoutube;

  @NonNull
  public final TextView signInYoutubeDesc;

  /**
   * Stored as a plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView youtubeIcon;

  private FragmentPreLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout featuresContainer,
      @NonNull MaterialButton signIn, @NonNull TextView signInEnables,
      @NonNull TextView signInYoutube, @NonNull TextView signInYoutubeDesc, @NonNull View view,
      @NonNull View view2, @NonNull ImageView youtubeIcon) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.featuresContainer = featuresContainer;
    this.signIn = signIn;
    this.signInEnables = signInEnables;
    this.signInYoutube = signInYoutube;
    this.signInYoutubeDesc = signInYoutubeDesc;
    this.view = view;
    this.view2 = view2;
    this.youtubeIcon = youtubeIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_pre_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if features_container is absent, the break fires right after the appbar lookup, and
    // sign_in and every later id are never looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.features_container;
      LinearLayout featuresContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (featuresContainer == null) {
        break missingId;
      }

      id = R.id.sign_in;
      MaterialButton signIn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_enables;
      TextView signInEnables = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInEnables == null) {
        break missingId;
      }

      id = R.id.sign_in_youtube;
      TextView signInYoutube = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInYoutube == null) {
        break missingId;
      }

      id = R.id.sign_in_youtube_desc;
      TextView signInYoutubeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInYoutubeDesc == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is made here, so only absence can fail this lookup, unlike the typed lookups
      // around it.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.youtube_icon;
      ImageView youtubeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (youtubeIcon == null) {
        break missingId;
      }

      // This point is reached only when all nine children were found; the root cast still requires
      // a CoordinatorLayout.
      return new FragmentPreLoginBinding((CoordinatorLayout) rootView, appbar, featuresContainer,
          signIn, signInEnables, signInYoutube, signInYoutubeDesc, view, view2, youtubeIcon);
    }
    // id identifies whichever of the nine lookups broke out, and getResourceName turns it into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
