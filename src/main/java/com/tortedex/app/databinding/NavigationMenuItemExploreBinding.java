/*
 * Binds the views of the navigation_menu_item_explore layout to typed, final fields. Both inflate
 * overloads end in bind. bind finds four children by id and uses the root itself as menuExplore.
 * When any child is missing, no binding is made: the first missing id becomes a
 * NullPointerException naming that resource.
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

public final class NavigationMenuItemExploreBinding implements ViewBinding {
  /**
   * Refers to the same view as menuExplore, since bind supplies the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatTextView menu;

  @NonNull
  public final ConstraintLayout menuExplore;

  @NonNull
  public final RelativeLayout relativeLayout;

  private NavigationMenuItemExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView imageView3, @NonNull AppCompatTextView menu,
      @NonNull ConstraintLayout menuExplore, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageView3 = imageView3;
    this.menu = menu;
    this.menuExplore = menuExplore;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuItemExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuItemExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's root is returned; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_menu_item_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuItemExploreBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Each id is saved before its lookup, so breaking out reports the first view not found and
    // skips the rest.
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

      // Taken from the root rather than searched for, as findChildViewById looks only at
      // descendants. It sets no id because it cannot be missing; a root of another type throws
      // ClassCastException here.
      ConstraintLayout menuExplore = (ConstraintLayout) rootView;

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new NavigationMenuItemExploreBinding((ConstraintLayout) rootView, icon, imageView3,
          menu, menuExplore, relativeLayout);
    }
    // The message carries the resource name of the missing id rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
