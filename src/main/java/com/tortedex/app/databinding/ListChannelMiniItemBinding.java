/*
 * Binds the compact channel row, which adds a notification bell and a notification settings
 * container to the title, description and thumbnail views. Callers use either inflate overload, or
 * call bind on a view they already have. bind checks six children in a fixed order, and the first
 * one missing stops the lookup and becomes the exception message. On success each field refers to
 * a live view inside the returned root. The row is usable only if its top view is a
 * ConstraintLayout.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, which guarantees that every public field is non-null.
 */
@SuppressWarnings("all")
public final class ListChannelMiniItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemChannelDescriptionView;

  /**
   * This points to the root view itself, not to a child. Changing it changes the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final CircleImageView itemThumbnailView;

  @NonNull
  public final TextView itemTitleView;

  @NonNull
  public final ImageView notificationBell;

  /**
   * The settings container is kept separate from notificationBell, so callers can handle clicks on
   * the whole area as well as on the icon.
   */
  @NonNull
  public final LinearLayout notificationSettings;

  @NonNull
  public final LinearLayout titleContainerView;

  private ListChannelMiniItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemChannelDescriptionView, @NonNull ConstraintLayout itemRoot,
      @NonNull CircleImageView itemThumbnailView, @NonNull TextView itemTitleView,
      @NonNull ImageView notificationBell, @NonNull LinearLayout notificationSettings,
      @NonNull LinearLayout titleContainerView) {
    this.rootView = rootView;
    this.itemChannelDescriptionView = itemChannelDescriptionView;
    this.itemRoot = itemRoot;
    this.itemThumbnailView = itemThumbnailView;
    this.itemTitleView = itemTitleView;
    this.notificationBell = notificationBell;
    this.notificationSettings = notificationSettings;
    this.titleContainerView = titleContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChannelMiniItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChannelMiniItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking the inflater not to attach gives the root correct layout
    // parameters without adding it yet.
    View root = inflater.inflate(R.layout.list_channel_mini_item, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChannelMiniItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written. For example, if both notification_bell and
    // notification_settings are missing, id is still R.id.notification_bell when the break
    // happens, so only that name is reported.
    missingId: {
      id = R.id.itemChannelDescriptionView;
      TextView itemChannelDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemChannelDescriptionView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and it happens
      // before the thumbnail lookup.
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

      id = R.id.notification_bell;
      ImageView notificationBell = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationBell == null) {
        break missingId;
      }

      id = R.id.notification_settings;
      LinearLayout notificationSettings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }

      id = R.id.titleContainerView;
      LinearLayout titleContainerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainerView == null) {
        break missingId;
      }

      return new ListChannelMiniItemBinding((ConstraintLayout) rootView, itemChannelDescriptionView,
          itemRoot, itemThumbnailView, itemTitleView, notificationBell, notificationSettings,
          titleContainerView);
    }
    // The exception is thrown only from this point, after a failed lookup. A complete layout
    // always returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
