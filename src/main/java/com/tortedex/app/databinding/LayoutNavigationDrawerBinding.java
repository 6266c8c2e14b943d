/*
 * Binds the navigation drawer layout, exposing its header container, app logo, name and version
 * text views, a divider, and a Guideline. inflate creates the tree and passes its root to bind,
 * which resolves all six children by ID in declaration order and returns an instance only if each
 * is found. divider is kept as a plain View, so it is found without a cast, while the rest are
 * cast to their declared types.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

public final class LayoutNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout headerView;

  private LayoutNavigationDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogo, @NonNull TextView appName, @NonNull TextView appVersion,
      @NonNull View divider, @NonNull Guideline guideline,
      @NonNull ConstraintLayout headerView) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appVersion = appVersion;
    this.divider = divider;
    this.guideline = guideline;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; when attachToParent is true the view is added below,
    // which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.layout_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves the block with id naming that view; with the logo found but app_name
    // absent, for instance, the exception reports app_name and later views are not searched.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a view too, so it must be in the tree and is looked up like the others; its
      // absence fails the whole bind.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header_view;
      // findChildViewById searches below the root, so headerView is a ConstraintLayout inside the
      // tree, a different object from the root returned by getRoot.
      ConstraintLayout headerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      return new LayoutNavigationDrawerBinding((ConstraintLayout) rootView, appLogo, appName,
          appVersion, divider, guideline, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
