/*
 * Binds the fragment_comments layout: a CoordinatorLayout with an app bar (back and close icons, a
 * title) over a comment list, a loading indicator, and included empty-state and error/retry panels
 * wrapped in their own binding objects. Obtain it from an inflate overload or from bind. bind
 * resolves all eight children in field order and throws on the first one it cannot find. Unlike
 * the list screens above, there is no refresh-layout field; the root is only ever exposed as a
 * CoordinatorLayout.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tortedex.app.R;

public final class FragmentCommentsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as a CoordinatorLayout. Nothing else in this binding refers to the
   * root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView closeComments;

  @NonNull
  public final TextView commentsTitle;

  /**
   * Wraps the included empty-state layout. The panel's own views are reached through this nested
   * binding, not directly.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyStateView;

  /**
   * Wraps the included error/retry panel, bound through that binding type's own bind.
   */
  @NonNull
  public final ErrorRetryBinding errorPanel;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private FragmentCommentsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView back, @NonNull ImageView closeComments, @NonNull TextView commentsTitle,
      @NonNull LayoutEmptyViewBinding emptyStateView, @NonNull ErrorRetryBinding errorPanel,
      @NonNull RecyclerView itemsList, @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.closeComments = closeComments;
    this.commentsTitle = commentsTitle;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.itemsList = itemsList;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the binding without a parent, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. The explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned inside each call so that, after a break, it still holds the id of the view
      // that was missing.
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id = R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.back);
      if (back == null) {
        break missingId;
      }

      ImageView closeComments = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.close_comments);
      if (closeComments == null) {
        break missingId;
      }

      TextView commentsTitle = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.comments_title);
      if (commentsTitle == null) {
        break missingId;
      }

      // Included layouts are found as plain Views and then handed to their own binding's bind.
      View emptyStateView = ViewBindings.findChildViewById(rootView, id = R.id.empty_state_view);
      if (emptyStateView == null) {
        break missingId;
      }
      LayoutEmptyViewBinding binding_emptyStateView = LayoutEmptyViewBinding.bind(emptyStateView);

      View errorPanel = ViewBindings.findChildViewById(rootView, id = R.id.error_panel);
      if (errorPanel == null) {
        break missingId;
      }
      ErrorRetryBinding binding_errorPanel = ErrorRetryBinding.bind(errorPanel);

      RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id = R.id.items_list);
      if (itemsList == null) {
        break missingId;
      }

      // A view under this id that is not a ProgressBar throws ClassCastException rather than the
      // missing-view message.
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id = R.id.loading_progress_bar);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new FragmentCommentsBinding((CoordinatorLayout) rootView, appbar, back, closeComments,
          commentsTitle, binding_emptyStateView, binding_errorPanel, itemsList, loadingProgressBar);
    }
    // Example: if back and comments_title are both absent, the lookups stop at back first, so the
    // message names back's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
