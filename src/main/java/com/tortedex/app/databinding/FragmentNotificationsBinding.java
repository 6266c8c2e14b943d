/*
 * Builds the notifications screen's typed holder from a CoordinatorLayout root. The root holds an
 * app bar, a RecyclerView and three included sub-layouts, each wrapped in its own binding class.
 * bind looks up the ids in a fixed order and stops at the first one that is absent. Each include
 * is bound as soon as it is found, before the next lookup runs. The final fields keep one instance
 * tied to the tree it was built from.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tortedex.app.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * An included layout: its child views are reached through this nested binding, not through
   * fields of this class.
   */
  @NonNull
  public final NotificationsEmptyViewBinding emptyStateView;

  @NonNull
  public final ErrorRetryBinding errorPanel;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final NotificationsSignInViewBinding signInStateView;

  private FragmentNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull NotificationsEmptyViewBinding emptyStateView,
      @NonNull ErrorRetryBinding errorPanel, @NonNull RecyclerView itemsList,
      @NonNull NotificationsSignInViewBinding signInStateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.itemsList = itemsList;
    this.signInStateView = signInStateView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order decides the message: with both error_panel and items_list absent, the break at
    // error_panel fires first, so only error_panel is named.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // This runs before error_panel is checked, so a failure inside this nested bind surfaces
      // before any later id is examined.
      NotificationsEmptyViewBinding binding_emptyStateView = NotificationsEmptyViewBinding.bind(emptyStateView);

      id = R.id.error_panel;
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      ErrorRetryBinding binding_errorPanel = ErrorRetryBinding.bind(errorPanel);

      id = R.id.items_list;
      RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.sign_in_state_view;
      View signInStateView = ViewBindings.findChildViewById(rootView, id);
      if (signInStateView == null) {
        break missingId;
      }
      NotificationsSignInViewBinding binding_signInStateView = NotificationsSignInViewBinding.bind(signInStateView);

      return new FragmentNotificationsBinding((CoordinatorLayout) rootView, appbar,
          binding_emptyStateView, binding_errorPanel, itemsList, binding_signInStateView);
    }
    // id still holds the value set just before the failing lookup, because every break immediately
    // follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
