/*
 * Binds a layout listing subscribed channels: a text view and a RecyclerView inside a
 * ConstraintLayout root that is also exposed as channelListContainer. inflate builds the tree
 * unattached, optionally adds it to a parent, and passes it to bind, which looks up the two
 * children in order. Construction happens only when both are found; otherwise a
 * NullPointerException names the first absent ID.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

public final class LayoutChannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view with this ID must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView allSubscriptions;

  @NonNull
  public final RecyclerView channelList;

  /**
   * The root itself under another name; both it and getRoot return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout channelListContainer;

  private LayoutChannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allSubscriptions, @NonNull RecyclerView channelList,
      @NonNull ConstraintLayout channelListContainer) {
    this.rootView = rootView;
    this.allSubscriptions = allSubscriptions;
    this.channelList = channelList;
    this.channelListContainer = channelListContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout root.
    View root = inflater.inflate(R.layout.layout_channel_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking here skips construction; if both children are absent, all_subscriptions is reported
    // because it is looked up first.
    missingId: {
      id = R.id.all_subscriptions;
      AppCompatTextView allSubscriptions =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (allSubscriptions == null) {
        break missingId;
      }

      id = R.id.channel_list;
      RecyclerView channelList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      // Cast without a check; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout channelListContainer = (ConstraintLayout) rootView;

      return new LayoutChannelListBinding((ConstraintLayout) rootView, allSubscriptions, channelList,
          channelListContainer);
    }
    // The resource name of the failing ID makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
