/*
 * Binds the views of the navigation_menu_item_downloads layout to typed, final fields. Both
 * inflate overloads inflate and then call bind. bind looks up four children by id and takes the
 * root itself as menuDownloads. If any lookup finds nothing, the first missing id is thrown as a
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

public final class NavigationMenuItemDownloadsBinding implements ViewBinding {
  /**
   * Same object as menuDownloads; bind passes the one root view for both.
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
  public final ConstraintLayout menuDownloads;

  @NonNull
  public final RelativeLayout relativeLayout;

  private NavigationMenuItemDownloadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView imageView3, @NonNull AppCompatTextView menu,
      @NonNull ConstraintLayout menuDownloads, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageView3 = imageView3;
    this.menu = menu;
    this.menuDownloads = menuDownloads;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuItemDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuItemDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_menu_item_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuItemDownloadsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // id is written before each search, so a break leaves it on the first view not found. The
    // lookups after that view are skipped.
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

      // The root is taken directly because findChildViewById searches only descendants. No id is
      // set here, since this step cannot come back missing; a non-ConstraintLayout root throws
      // ClassCastException instead.
      ConstraintLayout menuDownloads = (ConstraintLayout) rootView;

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Only reached when icon, imageView3, menu and relativeLayout were all found.
      return new NavigationMenuItemDownloadsBinding((ConstraintLayout) rootView, icon, imageView3,
          menu, menuDownloads, relativeLayout);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
