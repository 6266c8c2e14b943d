/*
 * Wraps the navigation_menu_item_watch_later layout so callers get typed references to its two
 * images, its text and its RelativeLayout without repeated lookups. Both inflate overloads end in
 * bind, which finds each required child once and builds a binding whose fields never change.
 * getRoot returns the ConstraintLayout root for adding to a view hierarchy. A missing child stops
 * construction with a NullPointerException naming that ID.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

public final class NavigationMenuItemWatchLaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatTextView menu;

  /**
   * This is the same object as rootView: bind takes it from the cast root rather than looking it
   * up by ID.
   */
  @NonNull
  public final ConstraintLayout menuWatchLater;

  @NonNull
  public final RelativeLayout relativeLayout;

  private NavigationMenuItemWatchLaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView imageView3, @NonNull AppCompatTextView menu,
      @NonNull ConstraintLayout menuWatchLater, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageView3 = imageView3;
    this.menu = menu;
    this.menuWatchLater = menuWatchLater;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuItemWatchLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuItemWatchLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from it,
    // while the addView below does the attaching. A null parent with attachToParent true fails at
    // addView, so a parent is required in that case.
    View root = inflater.inflate(R.layout.navigation_menu_item_watch_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuItemWatchLaterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so leaving this block keeps id on the
    // first absent view. For example, if icon and imageView3 are found but menu is absent, the
    // message names R.id.menu.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatTextView menu = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // There is no lookup because the root itself is this view; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout menuWatchLater = (ConstraintLayout) rootView;

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      return new NavigationMenuItemWatchLaterBinding((ConstraintLayout) rootView, icon, imageView3,
          menu, menuWatchLater, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
