/*
 * Gives typed access to the views of the list_stream_notification_item layout under a
 * ConstraintLayout root: an action button, a plain View named dot, details and title text views, a
 * ShapeableImageView thumbnail and a CircleImageView uploader thumbnail. bind is the single place
 * where children are resolved; both inflate overloads feed it, and it fails with a
 * NullPointerException naming the first required ID it cannot find.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tortedex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("javadoc")
public final class ListStreamNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAction;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView itemAdditionalDetails;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ShapeableImageView itemThumbnailView;

  @NonNull
  public final CircleImageView itemUploaderThumbnailView;

  @NonNull
  public final TextView itemVideoTitleView;

  @NonNull
  public static ListStreamNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: with no parent, nothing is attached and no parent is available
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStreamNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.list_stream_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStreamNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      ImageButton btnAction = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.dot;
      // dot is looked up without a cast, so any View type under this ID is accepted; only its
      // absence fails.
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.itemAdditionalDetails;
      TextView itemAdditionalDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAdditionalDetails == null) {
        break missingId;
      }

      // itemRoot needs no lookup and cannot fail: it is the root cast to ConstraintLayout, the
      // same object getRoot returns.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.itemThumbnailView;
      ShapeableImageView itemThumbnailView =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailView == null) {
        break missingId;
      }

      id = R.id.itemUploaderThumbnailView;
      CircleImageView itemUploaderThumbnailView =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemUploaderThumbnailView == null) {
        break missingId;
      }

      // Last check; if it passes, all six looked-up children are non-null and the binding is
      // built.
      id = R.id.itemVideoTitleView;
      TextView itemVideoTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTitleView == null) {
        break missingId;
      }

      return new ListStreamNotificationItemBinding((ConstraintLayout) rootView, btnAction, dot,
          itemAdditionalDetails, itemRoot, itemThumbnailView, itemUploaderThumbnailView,
          itemVideoTitleView);
    }
    // Only a break reaches here, with id still set to the failed lookup; for example, a layout
    // lacking dot yields a message ending in id/dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ListStreamNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAction, @NonNull View dot,
      @NonNull TextView itemAdditionalDetails, @NonNull ConstraintLayout itemRoot,
      @NonNull ShapeableImageView itemThumbnailView,
      @NonNull CircleImageView itemUploaderThumbnailView, @NonNull TextView itemVideoTitleView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.dot = dot;
    this.itemAdditionalDetails = itemAdditionalDetails;
    this.itemRoot = itemRoot;
    this.itemThumbnailView = itemThumbnailView;
    this.itemUploaderThumbnailView = itemUploaderThumbnailView;
    this.itemVideoTitleView = itemVideoTitleView;
  }
}
