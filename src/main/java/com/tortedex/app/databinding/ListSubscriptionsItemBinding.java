/*
 * Gives typed access to the views of the list_subscriptions_item layout: a channel-name text view,
 * a circular channel thumbnail and a live_broadcasting view inside a ConstraintLayout root. Both
 * inflate paths end in bind, which resolves the three children in order and returns the binding,
 * or throws naming the first missing ID.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("javadoc")
public final class ListSubscriptionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView channelName;

  @NonNull
  public final CircleImageView channelThumbnail;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final View liveBroadcasting;

  @NonNull
  public static ListSubscriptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubscriptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so the row is bound the same way whether or not
    // it is attached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_subscriptions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubscriptionsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it at the ID that was not found.
    missingId: {
      id = R.id.channel_name;
      AppCompatTextView channelName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.channel_thumbnail;
      CircleImageView channelThumbnail = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (channelThumbnail == null) {
        break missingId;
      }

      // itemRoot is the root itself, so no lookup or null check is needed for it.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.live_broadcasting;
      // No cast here, so any View type is accepted for live_broadcasting.
      View liveBroadcasting = ViewBindings.findChildViewById(rootView, id);
      if (liveBroadcasting == null) {
        break missingId;
      }

      return new ListSubscriptionsItemBinding((ConstraintLayout) rootView, channelName,
          channelThumbnail, itemRoot, liveBroadcasting);
    }
    // If channel_name resolves but channel_thumbnail does not, id is R.id.channel_thumbnail and
    // the message ends in id/channel_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ListSubscriptionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView channelName, @NonNull CircleImageView channelThumbnail,
      @NonNull ConstraintLayout itemRoot, @NonNull View liveBroadcasting) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.channelThumbnail = channelThumbnail;
    this.itemRoot = itemRoot;
    this.liveBroadcasting = liveBroadcasting;
  }
}
