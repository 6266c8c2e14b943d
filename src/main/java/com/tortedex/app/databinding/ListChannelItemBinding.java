/*
 * Wraps an inflated channel row so callers get typed references to its title, description,
 * thumbnail and title container without searching by ID. Both inflate overloads end in bind, which
 * finds each required child, casts it to its widget type and throws on the first one that is
 * absent. The one-argument inflate builds a row with no parent, so the root gets no layout
 * parameters from a container.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so bind is the only place in this class that creates an instance.
 */
@SuppressWarnings("all")
public final class ListChannelItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemChannelDescriptionView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final CircleImageView itemThumbnailView;

  @NonNull
  public final TextView itemTitleView;

  @NonNull
  public final LinearLayout titleContainerView;

  private ListChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemChannelDescriptionView, @NonNull ConstraintLayout itemRoot,
      @NonNull CircleImageView itemThumbnailView, @NonNull TextView itemTitleView,
      @NonNull LinearLayout titleContainerView) {
    this.rootView = rootView;
    this.itemChannelDescriptionView = itemChannelDescriptionView;
    this.itemRoot = itemRoot;
    this.itemThumbnailView = itemThumbnailView;
    this.itemTitleView = itemTitleView;
    this.titleContainerView = titleContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take its layout parameters. Attaching is done by
    // hand below, so the root is never added twice.
    View root = inflater.inflate(R.layout.list_channel_item, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChannelItemBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so breaking out of this block leaves it holding the first
    // missing view's ID, and the later lookups are skipped.
    missingId: {
      id = R.id.itemChannelDescriptionView;
      TextView itemChannelDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemChannelDescriptionView == null) {
        break missingId;
      }

      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.itemThumbnailView;
      CircleImageView itemThumbnailView = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailView == null) {
        break missingId;
      }

      id = R.id.itemTitleView;
      TextView itemTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.titleContainerView;
      LinearLayout titleContainerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainerView == null) {
        break missingId;
      }

      return new ListChannelItemBinding((ConstraintLayout) rootView, itemChannelDescriptionView,
          itemRoot, itemThumbnailView, itemTitleView, titleContainerView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
