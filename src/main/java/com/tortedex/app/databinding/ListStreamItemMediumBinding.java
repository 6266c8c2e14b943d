/*
 * Gives typed access to the views of the list_stream_item_medium layout under a ConstraintLayout
 * root: an action button, additional-details, duration and title text views, a thumbnail and a
 * circular uploader thumbnail. Each inflate path ends in bind, which fetches the six children in a
 * fixed order and either returns a binding holding them or throws for the first one absent.
 * itemRoot and getRoot return the same ConstraintLayout.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("javadoc")
public final class ListStreamItemMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAction;

  @NonNull
  public final TextView itemAdditionalDetails;

  @NonNull
  public final TextView itemDurationView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView itemThumbnailView;

  @NonNull
  public final CircleImageView itemUploaderThumbnailView;

  @NonNull
  public final TextView itemVideoTitleView;

  @NonNull
  public static ListStreamItemMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStreamItemMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so attaching stays under this method's control; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_stream_item_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStreamItemMediumBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching; that store-then-check order is what lets
    // the error message below name the exact view that failed.
    int id;
    missingId: {
      id = R.id.btn_action;
      // Each cast assumes the layout declares that ID with a matching widget type; a different
      // type would throw ClassCastException rather than the missing-view error.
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

      // itemRoot is the root view itself, so it needs no lookup and no null check.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.itemThumbnailView;
      ImageView itemThumbnailView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailView == null) {
        break missingId;
      }

      id = R.id.itemUploaderThumbnailView;
      // The layout must use the CircleImageView class for this ID, or this cast throws
      // ClassCastException.
      CircleImageView itemUploaderThumbnailView =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemUploaderThumbnailView == null) {
        break missingId;
      }

      id = R.id.itemVideoTitleView;
      TextView itemVideoTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTitleView == null) {
        break missingId;
      }

      return new ListStreamItemMediumBinding((ConstraintLayout) rootView, btnAction,
          itemAdditionalDetails, itemDurationView, itemRoot, itemThumbnailView,
          itemUploaderThumbnailView, itemVideoTitleView);
    }
    // Only a failed lookup gets here: if btn_action and itemAdditionalDetails exist but
    // itemDurationView does not, id is R.id.itemDurationView and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ListStreamItemMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAction, @NonNull TextView itemAdditionalDetails,
      @NonNull TextView itemDurationView, @NonNull ConstraintLayout itemRoot,
      @NonNull ImageView itemThumbnailView, @NonNull CircleImageView itemUploaderThumbnailView,
      @NonNull TextView itemVideoTitleView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.itemAdditionalDetails = itemAdditionalDetails;
    this.itemDurationView = itemDurationView;
    this.itemRoot = itemRoot;
    this.itemThumbnailView = itemThumbnailView;
    this.itemUploaderThumbnailView = itemUploaderThumbnailView;
    this.itemVideoTitleView = itemVideoTitleView;
  }
}
