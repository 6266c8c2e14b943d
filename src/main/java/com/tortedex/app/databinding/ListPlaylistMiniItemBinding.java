/*
 * Binds the compact playlist row, which uses the same set of views as the full playlist row: an
 * action button, a published time, a stream count, a thumbnail in a card, a title and the
 * uploader. The views come from list_playlist_mini_item. inflate can add the row to a parent and
 * then always calls bind. bind finds the seven children in order, and the first one missing aborts
 * with an exception naming it.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortedex.app.R;

@SuppressWarnings("all")
public final class ListPlaylistMiniItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * This is the top RelativeLayout. getRoot returns it, and itemRoot refers to the same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAction;

  @NonNull
  public final TextView itemPublishedTimeView;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final TextView itemStreamCountView;

  @NonNull
  public final ImageView itemThumbnailView;

  /**
   * The card container is required, so a layout without it fails in bind even if the thumbnail
   * image exists.
   */
  @NonNull
  public final MaterialCardView itemThumbnailViewContainer;

  @NonNull
  public final TextView itemTitleView;

  @NonNull
  public final TextView itemUploaderView;

  private ListPlaylistMiniItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnAction, @NonNull TextView itemPublishedTimeView,
      @NonNull RelativeLayout itemRoot, @NonNull TextView itemStreamCountView,
      @NonNull ImageView itemThumbnailView, @NonNull MaterialCardView itemThumbnailViewContainer,
      @NonNull TextView itemTitleView, @NonNull TextView itemUploaderView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.itemPublishedTimeView = itemPublishedTimeView;
    this.itemRoot = itemRoot;
    this.itemStreamCountView = itemStreamCountView;
    this.itemThumbnailView = itemThumbnailView;
    this.itemThumbnailViewContainer = itemThumbnailViewContainer;
    this.itemTitleView = itemTitleView;
    this.itemUploaderView = itemUploaderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPlaylistMiniItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPlaylistMiniItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root the parent's layout
    // parameters.
    View root = inflater.inflate(R.layout.list_playlist_mini_item, parent, false);
    // Attaching calls addView on parent directly, so a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPlaylistMiniItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. For example, if itemThumbnailView is missing, the block
    // exits with id equal to R.id.itemThumbnailView, and the later views are never searched.
    missingId: {
      id = R.id.btn_action;
      ImageButton btnAction = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.itemPublishedTimeView;
      TextView itemPublishedTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPublishedTimeView == null) {
        break missingId;
      }

      // The root is cast here and must be a RelativeLayout, or ClassCastException is thrown.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.itemStreamCountView;
      TextView itemStreamCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemStreamCountView == null) {
        break missingId;
      }

      id = R.id.itemThumbnailView;
      ImageView itemThumbnailView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailView == null) {
        break missingId;
      }

      id = R.id.itemThumbnailViewContainer;
      MaterialCardView itemThumbnailViewContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailViewContainer == null) {
        break missingId;
      }

      id = R.id.itemTitleView;
      TextView itemTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.itemUploaderView;
      TextView itemUploaderView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUploaderView == null) {
        break missingId;
      }

      // This is reached only when all seven lookups found their view, so every field of the result
      // is non-null.
      return new ListPlaylistMiniItemBinding((RelativeLayout) rootView, btnAction,
          itemPublishedTimeView, itemRoot, itemStreamCountView, itemThumbnailView,
          itemThumbnailViewContainer, itemTitleView, itemUploaderView);
    }
    // The exception message names the missing view by its full resource name rather than by the
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
