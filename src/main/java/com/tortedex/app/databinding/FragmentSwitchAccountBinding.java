/*
 * Wraps the fragment_switch_account layout, giving typed access to its app bar, linear progress
 * indicator and web view under a CoordinatorLayout root. inflate builds the tree and passes it to
 * bind. bind finds the three children by ID and constructs the holder only if all exist; otherwise
 * it throws, naming the first missing ID.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tortedex.app.R;

public final class FragmentSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Web view found under the root by the webView ID; the binding only holds the reference and sets
   * no content on it.
   */
  @NonNull
  public final WebView webView;

  private FragmentSwitchAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressIndicator = progressIndicator;
    this.webView = webView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. If attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchAccountBinding bind(@NonNull View rootView) {
    int id;
    // id carries the ID of the current lookup, so the break path can report which of appbar,
    // progress_indicator and webView was missing first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another type throws a ClassCastException here.
      return new FragmentSwitchAccountBinding((CoordinatorLayout) rootView, appbar,
          progressIndicator, webView);
    }
    // The resource name gives a readable package:type/entry string in the exception instead of a
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
