/*
 * Connects HomeFragment to its inflated layout. The constructor looks up the floating action
 * button and the search view, stores the button in target.backToTop, and routes debounced clicks
 * to onBackToTop and onSearch. unbind undoes this once, clearing the field, both listeners and
 * both held views. A second call throws IllegalStateException.
 */
package com.tortedex.app.fragments.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortedex.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view7f0a0183;

  private View view7f0a02f2;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and its message names the field
    // and method that needed the view.
    view = Utils.findRequiredView(source, R.id.floating_action_button, "field 'backToTop' and method 'onBackToTop'");
    target.backToTop = Utils.castView(view, R.id.floating_action_button, "field 'backToTop'", FloatingActionButton.class);
    view7f0a0183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackToTop();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onSearch'");
    view7f0a02f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the null check above.
    this.target = null;

    target.backToTop = null;

    view7f0a0183.setOnClickListener(null);
    view7f0a0183 = null;
    view7f0a02f2.setOnClickListener(null);
    view7f0a02f2 = null;
  }
}
