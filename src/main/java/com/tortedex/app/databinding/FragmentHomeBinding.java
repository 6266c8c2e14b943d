/*
 * Wraps the fragment_home layout, a CoordinatorLayout whose children are resolved once by bind
 * into public fields: an included empty-state panel, an included error panel, a floating button, a
 * list, a loading bar and a SwipeRefreshLayout. There is no app bar lookup, and the empty state is
 * wrapped by LayoutEmptyViewHomeBinding rather than LayoutEmptyViewBinding. Both inflate overloads
 * feed into bind, which throws naming the first missing id instead of returning a partial binding.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortedex.app.R;

public final class FragmentHomeBinding
  implements ViewBinding
{
  @NonNull
  public final LayoutEmptyViewHomeBinding emptyStateView;

  @NonNull
  public final ErrorRetryBinding errorPanel;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentHomeBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull LayoutEmptyViewHomeBinding emptyStateView,
    @NonNull ErrorRetryBinding errorPanel,
    @NonNull FloatingActionButton floatingActionButton,
    @NonNull RecyclerView itemsList,
    @NonNull ProgressBar loadingProgressBar,
    @NonNull SwipeRefreshLayout swipeRefreshLayout
  ) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.floatingActionButton = floatingActionButton;
    this.itemsList = itemsList;
    this.loadingProgressBar = loadingProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The empty-state panel is checked first, so its id is what the message reports when the
    // layout has none of the expected children.
    int id = R.id.empty_state_view;
    View childView = ViewBindings.findChildViewById(rootView, R.id.empty_state_view);
    if (childView != null) {
      // Wrapping happens before the next lookup, so any exception from
      // LayoutEmptyViewHomeBinding.bind surfaces before this method checks the error panel.
      LayoutEmptyViewHomeBinding emptyStateView = LayoutEmptyViewHomeBinding.bind(childView);
      id = R.id.error_panel;
      childView = ViewBindings.findChildViewById(rootView, R.id.error_panel);
      if (childView != null) {
        ErrorRetryBinding errorPanel = ErrorRetryBinding.bind(childView);
        id = R.id.floating_action_button;
        FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, R.id.floating_action_button);
        if (floatingActionButton != null) {
          id = R.id.items_list;
          RecyclerView itemsList = ViewBindings.findChildViewById(rootView, R.id.items_list);
          if (itemsList != null) {
            id = R.id.loading_progress_bar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loading_progress_bar);
            if (loadingProgressBar != null) {
              id = R.id.swipe_refresh_layout;
              // Here the refresh layout is looked up by id rather than being the root, so getRoot
              // and swipeRefreshLayout return different views.
              SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
              if (swipeRefreshLayout != null) {
                return new FragmentHomeBinding((CoordinatorLayout) rootView, emptyStateView, errorPanel, floatingActionButton, itemsList, loadingProgressBar, swipeRefreshLayout);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps bind working on the inflated
    // view itself, not on the parent that the three-argument inflate returns when it attaches.
    View view = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
