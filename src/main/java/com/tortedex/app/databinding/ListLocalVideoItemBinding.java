/*
 * Binds a local video row whose fields match the song row: a title, a duration, additional
 * details, a thumbnail, and a RelativeLayout root shared with itemRoot. It inflates
 * list_local_video_item, optionally attaches the row to a parent, and then hands it to bind. bind
 * stops at the first required child it cannot find and throws with that child's name.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tortedex.app.R;

@SuppressWarnings("all")
public final class ListLocalVideoItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAdditionalDetails;

  @NonNull
  public final TextView itemDurationView;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ShapeableImageView itemThumbnailView;

  @NonNull
  public final TextView itemVideoTitleView;

  private ListLocalVideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAdditionalDetails, @NonNull TextView itemDurationView,
      @NonNull RelativeLayout itemRoot, @NonNull ShapeableImageView itemThumbnailView,
      @NonNull TextView itemVideoTitleView) {
    this.rootView = rootView;
    this.itemAdditionalDetails = itemAdditionalDetails;
    this.itemDurationView = itemDurationView;
    this.itemRoot = itemRoot;
    this.itemThumbnailView = itemThumbnailView;
    this.itemVideoTitleView = itemVideoTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLocalVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLocalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes are resolved
    // against it.
    View root = inflater.inflate(R.layout.list_local_video_item, parent, false);
    // With attachToParent set, the caller must pass a real parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLocalVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each branch below sets id first. For example, a layout without itemDurationView breaks on
    // the second lookup and reports itemDurationView.
    missingId: {
      id = R.id.itemAdditionalDetails;
      TextView itemAdditionalDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.itemDurationView;
      TextView itemDurationView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDurationView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.itemThumbnailView;
      ShapeableImageView itemThumbnailView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailView == null) {
        break missingId;
      }

      id = R.id.itemVideoTitleView;
      TextView itemVideoTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTitleView == null) {
        break missingId;
      }

      return new ListLocalVideoItemBinding((RelativeLayout) rootView, itemAdditionalDetails,
          itemDurationView, itemRoot, itemThumbnailView, itemVideoTitleView);
    }
    // The error path runs only after a break. A layout with all four children returns from inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
