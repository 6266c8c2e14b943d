/*
 * Gives typed access to the views of the list_stream_item_horizontal2 layout: a duration view, a
 * thumbnail, an uploader view and a title view under a RelativeLayout root. Both inflate methods
 * end in bind, which looks up each required child by ID and builds the binding, or throws naming
 * the first ID it cannot find. The root is exposed twice, through getRoot and through the itemRoot
 * field, and both hold the same object.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

@SuppressWarnings("javadoc")
public final class ListStreamItemHorizontal2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDurationView;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView itemThumbnailView;

  @NonNull
  public final TextView itemUploaderView;

  @NonNull
  public final TextView itemVideoTitleView;

  @NonNull
  public static ListStreamItemHorizontal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStreamItemHorizontal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the row by hand when asked; parent still supplies layout params
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.list_stream_item_horizontal2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStreamItemHorizontal2Binding bind(@NonNull View rootView) {
    // Within bind, id holds the ID of the lookup in progress, so a break out of the labelled block
    // leaves it at the view that was missing.
    int id;
    missingId: {
      id = R.id.itemDurationView;
      TextView itemDurationView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDurationView == null) {
        break missingId;
      }

      // No lookup is made for itemRoot: it is the root itself, cast again, so this step can never
      // break out.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.itemThumbnailView;
      ImageView itemThumbnailView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailView == null) {
        break missingId;
      }

      id = R.id.itemUploaderView;
      TextView itemUploaderView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUploaderView == null) {
        break missingId;
      }

      id = R.id.itemVideoTitleView;
      TextView itemVideoTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTitleView == null) {
        break missingId;
      }

      return new ListStreamItemHorizontal2Binding((RelativeLayout) rootView, itemDurationView,
          itemRoot, itemThumbnailView, itemUploaderView, itemVideoTitleView);
    }
    // Reached only by a break; for example, if itemUploaderView is absent, id is
    // R.id.itemUploaderView and getResourceName gives its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ListStreamItemHorizontal2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDurationView, @NonNull RelativeLayout itemRoot,
      @NonNull ImageView itemThumbnailView, @NonNull TextView itemUploaderView,
      @NonNull TextView itemVideoTitleView) {
    this.rootView = rootView;
    this.itemDurationView = itemDurationView;
    this.itemRoot = itemRoot;
    this.itemThumbnailView = itemThumbnailView;
    this.itemUploaderView = itemUploaderView;
    this.itemVideoTitleView = itemVideoTitleView;
  }
}
