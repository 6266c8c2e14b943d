/*
 * Wraps fragment_local_songs, whose root is a SwipeRefreshLayout holding an included empty-state
 * panel, a list and a loading bar, with no error panel. bind resolves these three children in
 * order and, once all exist, reuses the root for the refresh field. The inflate overloads always
 * end in bind, so any missing child is reported as an exception naming its id.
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

public final class FragmentLocalSongsBinding
  implements ViewBinding
{
  @NonNull
  public final LayoutEmptyViewBinding emptyStateView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Same object as swipeRefreshLayout; getRoot exposes it with its concrete type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentLocalSongsBinding(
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
  public static FragmentLocalSongsBinding bind(@NonNull View rootView) {
    // id tracks the view being sought: with the panel present but the list absent, it holds
    // R.id.items_list when the throw below runs.
    int id = R.id.empty_state_view;
    View childView = ViewBindings.findChildViewById(rootView, R.id.empty_state_view);
    if (childView != null) {
      LayoutEmptyViewBinding emptyStateView = LayoutEmptyViewBinding.bind(childView);
      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, R.id.items_list);
      if (itemsList != null) {
        id = R.id.loading_progress_bar;
        ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loading_progress_bar);
        if (loadingProgressBar != null) {
          // The root view doubles as the swipe refresh layout
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
          // The cast throws ClassCastException if the root is some other layout type.
          return new FragmentLocalSongsBinding((SwipeRefreshLayout) rootView, emptyStateView, itemsList, loadingProgressBar, swipeRefreshLayout);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FragmentLocalSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added with parent.addView
    // after inflating.
    View view = inflater.inflate(R.layout.fragment_local_songs, parent, false);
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
