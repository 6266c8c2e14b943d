/*
 * Binds the subscribe menu layout and exposes its three text views, all, none and unsubscribe.
 * inflate builds the tree and delegates to bind, which looks the views up by ID, in that order,
 * inside a ConstraintLayout root and returns an instance only when all three exist.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

public final class LayoutMenuSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView none;

  @NonNull
  public final TextView unsubscribe;

  private LayoutMenuSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all,
      @NonNull TextView none, @NonNull TextView unsubscribe) {
    this.rootView = rootView;
    this.all = all;
    this.none = none;
    this.unsubscribe = unsubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but not attached to by the inflater; attachment
    // happens below when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_menu_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw below with id still set to that view's ID; for
    // instance, when none is absent the message names none and unsubscribe is skipped.
    missingId: {
      id = R.id.all;
      TextView all = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.none;
      TextView none = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      id = R.id.unsubscribe;
      TextView unsubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unsubscribe == null) {
        break missingId;
      }

      return new LayoutMenuSubscribeBinding((ConstraintLayout) rootView, all, none, unsubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
