/*
 * Binds the views of the navigation_menu_item_home layout to typed, final fields. Both inflate
 * overloads end in bind. bind finds four children by id and reuses the root as menuHome. If a
 * child is missing, bind throws a NullPointerException naming the first missing id, and no binding
 * is made.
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

public final class NavigationMenuItemHomeBinding implements ViewBinding {
  /**
   * Same object as menuHome, because bind hands the root in for both.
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
  public final ConstraintLayout menuHome;

  @NonNull
  public final RelativeLayout relativeLayout;

  private NavigationMenuItemHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView imageView3, @NonNull AppCompatTextView menu,
      @NonNull ConstraintLayout menuHome, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageView3 = imageView3;
    this.menu = menu;
    this.menuHome = menuHome;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.navigation_menu_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuItemHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Setting id before each lookup means a break leaves it on the first absent view, and the
    // later lookups are skipped.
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

      // The root is used as-is because findChildViewById searches only its descendants. No id is
      // set here, since this step cannot fail as missing; a wrong root type throws
      // ClassCastException.
      ConstraintLayout menuHome = (ConstraintLayout) rootView;

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Only reached once all four children were found.
      return new NavigationMenuItemHomeBinding((ConstraintLayout) rootView, icon, imageView3, menu,
          menuHome, relativeLayout);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
