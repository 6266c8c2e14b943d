/*
 * Wraps the fragment_feeds layout: a CoordinatorLayout root holding an app bar, a floating action
 * button, a list, a loading bar, two included panels and a SwipeRefreshLayout that is found as a
 * child rather than being the root. bind resolves these seven children one after another and
 * builds the binding only once all are present, otherwise throwing with the first absent id. Both
 * inflate overloads funnel into bind, and getRoot returns the private root.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortedex.app.R;

public final class FragmentFeedsBinding
  implements ViewBinding
{
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutEmptyViewBinding emptyStateView;

  @NonNull
  public final ErrorRetryBinding errorPanel;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * The root is kept private and differs from swipeRefreshLayout here, which is a separate view
   * looked up inside it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentFeedsBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull AppBarLayout appBarLayout,
    @NonNull LayoutEmptyViewBinding emptyStateView,
    @NonNull ErrorRetryBinding errorPanel,
    @NonNull FloatingActionButton floatingActionButton,
    @NonNull RecyclerView itemsList,
    @NonNull ProgressBar loadingProgressBar,
    @NonNull SwipeRefreshLayout swipeRefreshLayout
  ) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.floatingActionButton = floatingActionButton;
    this.itemsList = itemsList;
    this.loadingProgressBar = loadingProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentFeedsBinding bind(@NonNull View rootView) {
    // Lookup order is app bar, empty-state panel, error panel, floating button, list, loading bar,
    // then refresh layout; only the first missing one is reported, so a layout lacking both the
    // list and the loading bar reports items_list.
    int id = R.id.app_bar_layout;
    AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
    if (appBarLayout != null) {
      id = R.id.empty_state_view;
      // The two included panels are found as plain Views and then wrapped by their own types'
      // bind, which is why childView is declared as View and reused for the second panel.
      View childView = ViewBindings.findChildViewById(rootView, R.id.empty_state_view);
      if (childView != null) {
        LayoutEmptyViewBinding emptyStateView = LayoutEmptyViewBinding.bind(childView);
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
                SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
                if (swipeRefreshLayout != null) {
                  // Reached only after all seven lookups succeed; the cast throws
                  // ClassCastException if the root is not a CoordinatorLayout.
                  return new FragmentFeedsBinding((CoordinatorLayout) rootView, appBarLayout, emptyStateView, errorPanel, floatingActionButton, itemsList, loadingProgressBar, swipeRefreshLayout);
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so its layout parameters apply, but attaching is done separately below;
    // attachToParent true requires a non-null parent.
    View view = inflater.inflate(R.layout.fragment_feeds, parent, false);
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
