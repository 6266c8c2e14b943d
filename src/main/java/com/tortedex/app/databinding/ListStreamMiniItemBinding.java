/*
 * Gives typed access to the views of the list_stream_mini_item layout, a RelativeLayout holding an
 * action button, details, duration and title text views and a ShapeableImageView thumbnail.
 * inflate with only an inflater creates a detached row, while the three-argument form can add it
 * to a parent; both hand the root to bind, which checks the five children and builds the binding
 * or throws for the first missing ID.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tortedex.app.R;

@SuppressWarnings("javadoc")
public final class ListStreamMiniItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAction;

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

  @NonNull
  public static ListStreamMiniItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStreamMiniItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater; parent is used for layout
    // params and must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_stream_mini_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStreamMiniItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each missing-view check into a jump to the shared error code after
    // it; only the return inside it leaves bind normally.
    missingId: {
      id = R.id.btn_action;
      ImageButton btnAction = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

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

      // The root doubles as itemRoot, so the same RelativeLayout is stored in both rootView and
      // itemRoot.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.itemThumbnailView;
      // The view under this ID must be a ShapeableImageView, not a plain ImageView, or the cast
      // throws ClassCastException.
      ShapeableImageView itemThumbnailView =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailView == null) {
        break missingId;
      }

      id = R.id.itemVideoTitleView;
      TextView itemVideoTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTitleView == null) {
        break missingId;
      }

      return new ListStreamMiniItemBinding((RelativeLayout) rootView, btnAction,
          itemAdditionalDetails, itemDurationView, itemRoot, itemThumbnailView, itemVideoTitleView);
    }
    // getResourceName turns the last ID tried into its full resource name; with itemVideoTitleView
    // missing, the message ends in id/itemVideoTitleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ListStreamMiniItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnAction, @NonNull TextView itemAdditionalDetails,
      @NonNull TextView itemDurationView, @NonNull RelativeLayout itemRoot,
      @NonNull ShapeableImageView itemThumbnailView, @NonNull TextView itemVideoTitleView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.itemAdditionalDetails = itemAdditionalDetails;
    this.itemDurationView = itemDurationView;
    this.itemRoot = itemRoot;
    this.itemThumbnailView = itemThumbnailView;
    this.itemVideoTitleView = itemVideoTitleView;
  }
}
