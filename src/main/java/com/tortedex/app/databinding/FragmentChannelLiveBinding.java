/*
 * Binds the fragment_channel_live layout: a SwipeRefreshLayout root that holds a list, a progress
 * bar, and included empty-state and error panels, each of which gets its own binding object. Both
 * inflate overloads end in bind. bind resolves every required child by id and either returns a
 * complete instance or throws, naming the first id it could not find.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.tortedex.app.R;

public final class FragmentChannelLiveBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout, because bind casts the single root view into both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutEmptyViewBinding emptyStateView;

  @NonNull
  public final ErrorRetryBinding errorPanel;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentChannelLiveBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyStateView, @NonNull ErrorRetryBinding errorPanel,
      @NonNull RecyclerView itemsList, @NonNull ProgressBar loadingProgressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.itemsList = itemsList;
    this.loadingProgressBar = loadingProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but with a parent lets the root take that parent's
    // layout params. Attaching happens below, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_channel_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id on the
    // missing view. If both items_list and loading_progress_bar were absent, items_list is
    // reported because it is checked first.
    missingId: {
      View emptyStateView;
      id = R.id.empty_state_view;
      emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // The included layout is bound through its own binding type rather than kept as a plain
      // View, so its inner views are reached through that object.
      LayoutEmptyViewBinding binding_emptyStateView = LayoutEmptyViewBinding.bind(emptyStateView);

      View errorPanel;
      id = R.id.error_panel;
      errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      ErrorRetryBinding binding_errorPanel = ErrorRetryBinding.bind(errorPanel);

      RecyclerView itemsList;
      id = R.id.items_list;
      itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      ProgressBar loadingProgressBar;
      id = R.id.loading_progress_bar;
      loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of any other type throws ClassCastException here
      // instead of the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentChannelLiveBinding((SwipeRefreshLayout) rootView, binding_emptyStateView,
          binding_errorPanel, itemsList, loadingProgressBar, swipeRefreshLayout);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
