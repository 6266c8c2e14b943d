/*
 * Binds a comment row made of an author thumbnail, a title, the comment text, a pinned marker, a
 * heart icon, a thumbs-up icon and its count, and a layout guideline. bind checks all eight
 * children, and any one missing aborts with an exception that names it. The root is exposed only
 * through getRoot, and this binding has no separate itemRoot field. inflate either leaves the row
 * detached or adds it to the given parent before binding.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortedex.app.R;

@SuppressWarnings("all")
public final class ListCommentsItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * This is the top ConstraintLayout returned by getRoot. It is kept private, so callers reach it
   * only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailHeartImageView;

  @NonNull
  public final ImageView detailPinnedView;

  @NonNull
  public final MaterialTextView detailThumbsUpCountView;

  @NonNull
  public final ImageView detailThumbsUpImgView;

  /**
   * The guideline is a required lookup like the visible views. If it is removed from the layout,
   * bind fails even though nothing visible is missing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView itemCommentContentView;

  @NonNull
  public final ShapeableImageView itemThumbnailView;

  @NonNull
  public final MaterialTextView itemTitleView;

  private ListCommentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailHeartImageView, @NonNull ImageView detailPinnedView,
      @NonNull MaterialTextView detailThumbsUpCountView, @NonNull ImageView detailThumbsUpImgView,
      @NonNull Guideline guideline, @NonNull MaterialTextView itemCommentContentView,
      @NonNull ShapeableImageView itemThumbnailView, @NonNull MaterialTextView itemTitleView) {
    this.rootView = rootView;
    this.detailHeartImageView = detailHeartImageView;
    this.detailPinnedView = detailPinnedView;
    this.detailThumbsUpCountView = detailThumbsUpCountView;
    this.detailThumbsUpImgView = detailThumbsUpImgView;
    this.guideline = guideline;
    this.itemCommentContentView = itemCommentContentView;
    this.itemThumbnailView = itemThumbnailView;
    this.itemTitleView = itemTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Whether to attach is decided by the caller's flag
    // on the next lines.
    View root = inflater.inflate(R.layout.list_comments_item, parent, false);
    // When true, parent must be non-null, because a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCommentsItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id already
    // naming the culprit. For example, if detail_pinned_view is missing, the loop stops there and
    // never searches for the thumbs-up views.
    missingId: {
      id = R.id.detail_heart_image_view;
      ImageView detailHeartImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailHeartImageView == null) {
        break missingId;
      }

      id = R.id.detail_pinned_view;
      ImageView detailPinnedView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailPinnedView == null) {
        break missingId;
      }

      id = R.id.detail_thumbs_up_count_view;
      // The cast to MaterialTextView throws ClassCastException if the layout declares this ID on a
      // plain TextView.
      MaterialTextView detailThumbsUpCountView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailThumbsUpCountView == null) {
        break missingId;
      }

      id = R.id.detail_thumbs_up_img_view;
      ImageView detailThumbsUpImgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailThumbsUpImgView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.itemCommentContentView;
      MaterialTextView itemCommentContentView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCommentContentView == null) {
        break missingId;
      }

      id = R.id.itemThumbnailView;
      ShapeableImageView itemThumbnailView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailView == null) {
        break missingId;
      }

      id = R.id.itemTitleView;
      MaterialTextView itemTitleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed, so a wrong root type shows up
      // as ClassCastException rather than as a missing-view error.
      return new ListCommentsItemBinding((ConstraintLayout) rootView, detailHeartImageView,
          detailPinnedView, detailThumbsUpCountView, detailThumbsUpImgView, guideline,
          itemCommentContentView, itemThumbnailView, itemTitleView);
    }
    // The full resource name gives the exception a readable ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
