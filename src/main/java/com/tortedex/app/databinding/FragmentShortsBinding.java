/*
 * Wraps the fragment_shorts layout so callers get typed, non-null references to its ad banner, app
 * bar, download button, progress indicator, image and web view. Both inflate overloads build the
 * view tree and hand it to bind. bind resolves every child by ID and constructs the holder only
 * once all six are found. An instance holds nothing beyond these final references, so it stays
 * tied to the one view tree it was bound from.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tortedex.app.R;

public final class FragmentShortsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to CoordinatorLayout
   * without checking, so binding a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton downloadButton;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final ImageView shorts;

  @NonNull
  public final WebView webView;

  private FragmentShortsBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appbar, @NonNull FloatingActionButton downloadButton,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull ImageView shorts,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adView = adView;
    this.appbar = appbar;
    this.downloadButton = downloadButton;
    this.progressIndicator = progressIndicator;
    this.shorts = shorts;
    this.webView = webView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view takes no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs; attaching is then done by hand. If attachToParent is true
    // while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id keeps the
    // last ID tried, so the message names the first missing view in the order adView, appbar,
    // downloadButton, progress_indicator, shorts, webView.
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      FloatingActionButton downloadButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.shorts;
      ImageView shorts = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shorts == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentShortsBinding((CoordinatorLayout) rootView, adView, appbar, downloadButton,
          progressIndicator, shorts, webView);
    }
    // Turns the numeric ID into its resource name, so the message carries a package:type/entry
    // string rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
