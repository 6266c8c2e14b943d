/*
 * Wraps the fragment_discover layout so callers reach its app bar, tab strip and pager through
 * typed fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind, which resolves every child once and fails fast with the id of the first one
 * absent. bind can also be called directly on a view inflated elsewhere. The CoordinatorLayout
 * root stays private and is reached only through getRoot.
 */
package com.tortedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tortedex.app.R;

public final class FragmentDiscoverBinding
  implements ViewBinding
{
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentDiscoverBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull AppBarLayout appBarLayout,
    @NonNull TabLayout tabLayout,
    @NonNull ViewPager viewPager
  ) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, when a lookup returns null, the throw below names
    // exactly that view; for example, with the app bar present but the tab strip absent, id holds
    // R.id.tab_layout when control falls through.
    int id = R.id.app_bar_layout;
    AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
    if (appBarLayout != null) {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout != null) {
        id = R.id.view_pager;
        ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
        if (viewPager != null) {
          // Reached only after all three lookups succeed; the cast throws ClassCastException if
          // the inflated root is not a CoordinatorLayout.
          return new FragmentDiscoverBinding((CoordinatorLayout) rootView, appBarLayout, tabLayout, viewPager);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_discover, parent, false);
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
