/*
 * Binds the app toolbar layout, whose root is a MaterialToolbar holding a logo, a search container
 * and three image buttons. inflate creates the toolbar unattached, optionally adds it to a parent,
 * and passes it to bind. bind resolves five children by ID in a fixed order, uses the root itself
 * as the toolbar field, and throws a NullPointerException naming the first absent ID. A successful
 * bind therefore yields non-null references to all six views.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tortedex.app.R;

public final class LayoutAppToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final ImageButton actionNotifications;

  @NonNull
  public final ImageButton actionSettings;

  @NonNull
  public final ImageView logo;

  /**
   * The search area is a FrameLayout container, not a search widget, so callers add or find its
   * content themselves.
   */
  @NonNull
  public final FrameLayout searchView;

  /**
   * The same object as getRoot, exposed by name for toolbar calls.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageButton voiceSearch;

  private LayoutAppToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull ImageButton actionNotifications, @NonNull ImageButton actionSettings,
      @NonNull ImageView logo, @NonNull FrameLayout searchView, @NonNull MaterialToolbar toolbar,
      @NonNull ImageButton voiceSearch) {
    this.rootView = rootView;
    this.actionNotifications = actionNotifications;
    this.actionSettings = actionSettings;
    this.logo = logo;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.voiceSearch = voiceSearch;
  }

  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the toolbar root.
    View root = inflater.inflate(R.layout.layout_app_toolbar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching; a null result breaks to the error path with id on the
    // missing view.
    missingId: {
      id = R.id.action_notifications;
      ImageButton actionNotifications = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (actionNotifications == null) {
        break missingId;
      }

      id = R.id.action_settings;
      ImageButton actionSettings = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (actionSettings == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.search_view;
      FrameLayout searchView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // No lookup happens for the toolbar since it is the root, so id keeps R.id.search_view here
      // without effect; a non-MaterialToolbar root throws ClassCastException.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      // Checked last, so a missing voice_search is reported only when the four earlier views were
      // all found.
      id = R.id.voice_search;
      ImageButton voiceSearch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (voiceSearch == null) {
        break missingId;
      }

      return new LayoutAppToolbarBinding((MaterialToolbar) rootView, actionNotifications,
          actionSettings, logo, searchView, toolbar, voiceSearch);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
