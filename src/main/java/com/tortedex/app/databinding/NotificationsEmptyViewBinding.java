/*
 * Binds the notifications_empty_view layout, whose LinearLayout root is the only view it exposes,
 * so bind does no child lookups.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortedex.app.R;

public final class NotificationsEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NotificationsEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.notifications_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsEmptyViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what reports a null root. The cast below
    // throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotificationsEmptyViewBinding((LinearLayout) rootView);
  }
}
