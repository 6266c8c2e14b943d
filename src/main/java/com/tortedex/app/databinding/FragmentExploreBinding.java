/*
 * Wraps the fragment_explore layout, whose root is itself a SwipeRefreshLayout, exposing its
 * progress bar, list and two included panels as typed fields. bind checks the children in a fixed
 * order (empty-state panel, error panel, progress bar, list) and stops at the first one missing.
 * The two panels are wrapped by passing the found view to their own binding types' bind. The
 * constructor is private and called only from bind after every check, so a binding is never
 * created over an incomplete tree.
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

public final class FragmentExploreBinding
  implements ViewBinding
{
  @NonNull
  public final LayoutEmptyViewBinding emptyStateView;

  @NonNull
  public final ErrorRetryBinding errorPanel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView and swipeRefreshLayout hold the same object, since bind passes the cast root for
   * both; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentExploreBinding(
    @NonNull SwipeRefreshLayout rootView,
    @NonNull LayoutEmptyViewBinding emptyStateView,
    @NonNull ErrorRetryBinding errorPanel,
    @NonNull ProgressBar progressBar,
    @NonNull RecyclerView recyclerView,
    @NonNull SwipeRefreshLayout swipeRefreshLayout
  ) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int id = R.id.empty_state_view;
    // One childView local is reused for both included panels because each is looked up as a plain
    // View and only then wrapped; id is advanced before each lookup so the exception below names
    // the view that was missing.
    View childView = ViewBindings.findChildViewById(rootView, R.id.empty_state_view);
    if (childView != null) {
      LayoutEmptyViewBinding emptyStateView = LayoutEmptyViewBinding.bind(childView);
      id = R.id.error_panel;
      childView = ViewBindings.findChildViewById(rootView, R.id.error_panel);
      if (childView != null) {
        ErrorRetryBinding errorPanel = ErrorRetryBinding.bind(childView);
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBar != null) {
          id = R.id.recycler_view;
          RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
          if (recyclerView != null) {
            // The root view doubles as the swipe refresh layout
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
            return new FragmentExploreBinding((SwipeRefreshLayout) rootView, emptyStateView, errorPanel, progressBar, recyclerView, swipeRefreshLayout);
          }
        }
      }
    }
    // getResourceName turns the recorded id into its full resource name for the message; if the
    // error panel is missing, for instance, id is R.id.error_panel here.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters; the view
    // is then added by hand, so passing true with a null parent fails at addView.
    View view = inflater.inflate(R.layout.fragment_explore, parent, false);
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
