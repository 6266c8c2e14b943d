/*
 * Wraps fragment_local_videos, with the same shape as the local songs binding: a
 * SwipeRefreshLayout root containing an included empty-state panel, a list and a loading bar. bind
 * finds the three children in a fixed order and builds the binding only when every one is present,
 * using the root itself as the refresh layout. Callers inflate through either overload or bind a
 * view they already have.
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

public final class FragmentLocalVideosBinding
  implements ViewBinding
{
  @NonNull
  public final LayoutEmptyViewBinding emptyStateView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Held privately and also passed as the public swipeRefreshLayout, so both refer to the one root
   * view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentLocalVideosBinding(
    @NonNull SwipeRefreshLayout rootView,
    @NonNull LayoutEmptyViewBinding emptyStateView,
    @NonNull RecyclerView itemsList,
    @NonNull ProgressBar loadingProgressBar,
    @NonNull SwipeRefreshLayout swipeRefreshLayout
  ) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.itemsList = itemsList;
    this.loadingProgressBar = loadingProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentLocalVideosBinding bind(@NonNull View rootView) {
    // Lookup order is empty-state panel, list, loading bar; id is advanced before each step so the
    // message reports the first missing one, for example R.id.loading_progress_bar when only that
    // bar is absent.
    int id = R.id.empty_state_view;
    View childView = ViewBindings.findChildViewById(rootView, R.id.empty_state_view);
    if (childView != null) {
      // The panel is bound before the list lookup, so any failure in that wrap comes ahead of the
      // remaining checks.
      LayoutEmptyViewBinding emptyStateView = LayoutEmptyViewBinding.bind(childView);
      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, R.id.items_list);
      if (itemsList != null) {
        id = R.id.loading_progress_bar;
        ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loading_progress_bar);
        if (loadingProgressBar != null) {
          // The root view doubles as the swipe refresh layout
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
          return new FragmentLocalVideosBinding((SwipeRefreshLayout) rootView, emptyStateView, itemsList, loadingProgressBar, swipeRefreshLayout);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FragmentLocalVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout parameters while returning the
    // layout's own root for bind.
    View view = inflater.inflate(R.layout.fragment_local_videos, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
