/*
 * Builds the search screen's typed holder over a CoordinatorLayout root. The root holds a toolbar,
 * an app bar, a RadioGroup, four MaterialRadioButtons, two RecyclerViews, a suggestions panel, a
 * swipe-to-refresh container, a progress bar and three included layouts. bind checks fifteen ids
 * in the fixed order written below and stops at the first absent one. It wraps each include in its
 * own binding as soon as that include is found. Only when all fifteen lookups succeed does bind
 * call the constructor, so a failure leaves nothing stored.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.tortedex.app.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The four radio buttons are separate fields; bind does not check whether they sit inside
   * filter.
   */
  @NonNull
  public final MaterialRadioButton all;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialRadioButton channel;

  @NonNull
  public final ListSearchEmptyViewBinding emptyStateView;

  @NonNull
  public final ErrorRetryBinding errorPanel;

  /**
   * filter is found by its own id, independently of the buttons.
   */
  @NonNull
  public final RadioGroup filter;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final MaterialRadioButton playlist;

  /**
   * suggestionsList and itemsList are both RecyclerViews and are found by distinct ids, so
   * swapping those ids in the layout would swap these fields silently.
   */
  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final LinearLayout suggestionsPanel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding for the included search field layout; its children are reached through it.
   */
  @NonNull
  public final ToolbarSearchLayoutBinding toolbarSearchContainer;

  @NonNull
  public final MaterialRadioButton videos;

  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialRadioButton all, @NonNull AppBarLayout appbar,
      @NonNull MaterialRadioButton channel, @NonNull ListSearchEmptyViewBinding emptyStateView,
      @NonNull ErrorRetryBinding errorPanel, @NonNull RadioGroup filter,
      @NonNull RecyclerView itemsList, @NonNull ProgressBar loadingProgressBar,
      @NonNull MaterialRadioButton playlist, @NonNull RecyclerView suggestionsList,
      @NonNull LinearLayout suggestionsPanel, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull ToolbarSearchLayoutBinding toolbarSearchContainer,
      @NonNull MaterialRadioButton videos) {
    this.rootView = rootView;
    this.all = all;
    this.appbar = appbar;
    this.channel = channel;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.filter = filter;
    this.itemsList = itemsList;
    this.loadingProgressBar = loadingProgressBar;
    this.playlist = playlist;
    this.suggestionsList = suggestionsList;
    this.suggestionsPanel = suggestionsPanel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarSearchContainer = toolbarSearchContainer;
    this.videos = videos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if appbar is absent, the lookup of all still runs and succeeds, then the break at
    // appbar fires and channel through videos are never checked.
    missingId: {
      id = R.id.all;
      MaterialRadioButton all = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.channel;
      MaterialRadioButton channel = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // An exception from this nested bind propagates directly and does not pass through the
      // missing-view message.
      ListSearchEmptyViewBinding binding_emptyStateView = ListSearchEmptyViewBinding.bind(emptyStateView);

      id = R.id.error_panel;
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      ErrorRetryBinding binding_errorPanel = ErrorRetryBinding.bind(errorPanel);

      // If filter is absent, the two panels already bound above are simply dropped with the other
      // locals, since nothing is stored before the constructor runs.
      id = R.id.filter;
      RadioGroup filter = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.playlist;
      MaterialRadioButton playlist = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (playlist == null) {
        break missingId;
      }

      id = R.id.suggestions_list;
      RecyclerView suggestionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.suggestions_panel;
      LinearLayout suggestionsPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (suggestionsPanel == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_search_container;
      View toolbarSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchContainer == null) {
        break missingId;
      }
      // This is the last include bound; a failure inside it surfaces before videos is checked.
      ToolbarSearchLayoutBinding binding_toolbarSearchContainer = ToolbarSearchLayoutBinding.bind(toolbarSearchContainer);

      id = R.id.videos;
      MaterialRadioButton videos = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // This is the only normal exit from the labeled block; the root cast requires a
      // CoordinatorLayout.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, all, appbar, channel,
          binding_emptyStateView, binding_errorPanel, filter, itemsList, loadingProgressBar,
          playlist, suggestionsList, suggestionsPanel, swipeRefreshLayout, toolbar,
          binding_toolbarSearchContainer, videos);
    }
    // With suggestions_list and videos both absent, the message names only
    // "com.tortedex.app:id/suggestions_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
