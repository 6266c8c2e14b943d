/*
 * Wraps fragment_library_playlists, a CoordinatorLayout containing an app bar, two included
 * panels, a list, a loading bar and a separate SwipeRefreshLayout, with no floating button. bind
 * looks these six children up in order and keeps the id of the one being sought. It either
 * constructs the binding with all of them or throws naming the first absent one. Callers normally
 * go through inflate, which inflates the layout, optionally adds it to a parent, and binds it.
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
import com.tortedex.app.R;

public final class FragmentLibraryPlaylistsBinding
  implements ViewBinding
{
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutEmptyViewBinding emptyStateView;

  @NonNull
  public final ErrorRetryBinding errorPanel;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentLibraryPlaylistsBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull AppBarLayout appBarLayout,
    @NonNull LayoutEmptyViewBinding emptyStateView,
    @NonNull ErrorRetryBinding errorPanel,
    @NonNull RecyclerView itemsList,
    @NonNull ProgressBar loadingProgressBar,
    @NonNull SwipeRefreshLayout swipeRefreshLayout
  ) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.itemsList = itemsList;
    this.loadingProgressBar = loadingProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentLibraryPlaylistsBinding bind(@NonNull View rootView) {
    // Example: if the app bar and both panels are found but items_list is missing, id was last set
    // to R.id.items_list, the nested ifs fall through, and the exception message carries that
    // resource name.
    int id = R.id.app_bar_layout;
    AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
    if (appBarLayout != null) {
      id = R.id.empty_state_view;
      View childView = ViewBindings.findChildViewById(rootView, R.id.empty_state_view);
      if (childView != null) {
        // childView is reassigned for the error panel right after this, so the empty-state binding
        // has to be taken from it first.
        LayoutEmptyViewBinding emptyStateView = LayoutEmptyViewBinding.bind(childView);
        id = R.id.error_panel;
        childView = ViewBindings.findChildViewById(rootView, R.id.error_panel);
        if (childView != null) {
          ErrorRetryBinding errorPanel = ErrorRetryBinding.bind(childView);
          id = R.id.items_list;
          RecyclerView itemsList = ViewBindings.findChildViewById(rootView, R.id.items_list);
          if (itemsList != null) {
            id = R.id.loading_progress_bar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loading_progress_bar);
            if (loadingProgressBar != null) {
              id = R.id.swipe_refresh_layout;
              SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
              if (swipeRefreshLayout != null) {
                return new FragmentLibraryPlaylistsBinding((CoordinatorLayout) rootView, appBarLayout, emptyStateView, errorPanel, itemsList, loadingProgressBar, swipeRefreshLayout);
              }
            }
          }
        }
      }
    }
    // Thrown whichever check failed; getResourceName expands the recorded id into its full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FragmentLibraryPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryPlaylistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_library_playlists, parent, false);
    // attachToParent true with a null parent fails here; with false the view gets the parent's
    // layout parameters but is left detached.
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
