/*
 * Binds the views of the mission_item layout to typed, final fields. Both inflate overloads route
 * through bind. bind takes the root itself as itemBkg and then looks up seven children by id,
 * casting each to its view type. If any of the seven is absent, the first missing id ends in a
 * NullPointerException carrying its resource name, and no binding is created.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tortedex.app.R;

public final class MissionItemBinding implements ViewBinding {
  /**
   * Holds the same object as itemBkg, since bind passes the one root view for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemBkg;

  @NonNull
  public final ShapeableImageView itemIcon;

  @NonNull
  public final ImageView itemMore;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final ShapeableImageView mediaIcon;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * Private, so instances come only from bind, which supplies non-null views.
   */
  private MissionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemBkg,
      @NonNull ShapeableImageView itemIcon, @NonNull ImageView itemMore,
      @NonNull TextView itemName, @NonNull TextView itemSize, @NonNull TextView itemStatus,
      @NonNull ShapeableImageView mediaIcon, @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.itemBkg = itemBkg;
    this.itemIcon = itemIcon;
    this.itemMore = itemMore;
    this.itemName = itemName;
    this.itemSize = itemSize;
    this.itemStatus = itemStatus;
    this.mediaIcon = mediaIcon;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned and any attaching happens below;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is used directly rather than searched for, because findChildViewById looks only
      // among descendants. This step sets no id, since it cannot come back missing; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemBkg = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so that a break leaves id on the first missing view.
      id = R.id.item_icon;
      ShapeableImageView itemIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_more;
      ImageView itemMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_size;
      TextView itemSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.media_icon;
      ShapeableImageView mediaIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new MissionItemBinding((ConstraintLayout) rootView, itemBkg, itemIcon, itemMore,
          itemName, itemSize, itemStatus, mediaIcon, progressIndicator);
    }
    // The message names the missing view by its resource name instead of the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
