/*
 * Links a SubscribeMenuDialogFragment to its inflated view by attaching click listeners to the
 * views with ids all, none and unsubscribe, each calling one fragment handler. No fragment field
 * is written, as the fragment binds only methods. unbind removes the three listeners once and
 * throws on a second call.
 */
package com.tortedex.app.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortedex.app.R;

public class SubscribeMenuDialogFragment_ViewBinding implements Unbinder {
  private SubscribeMenuDialogFragment target;

  private View allView;

  private View noneView;

  private View unsubscribeView;

  @UiThread
  public SubscribeMenuDialogFragment_ViewBinding(
      final SubscribeMenuDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the all view is absent; the description names the handler for the error message.
    view = Utils.findRequiredView(source, R.id.all, "method 'removeIgnoreNotification'");
    allView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap gives one call to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeIgnoreNotification();
      }
    });
    // The none view maps to addIgnoreNotification, the opposite of all.
    view = Utils.findRequiredView(source, R.id.none, "method 'addIgnoreNotification'");
    noneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addIgnoreNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.unsubscribe, "method 'unsubscribe'");
    unsubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unsubscribe();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeMenuDialogFragment target = this.target;
    // A second call fails, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener drops the views' references to the anonymous classes that hold the
    // fragment.
    allView.setOnClickListener(null);
    allView = null;
    noneView.setOnClickListener(null);
    noneView = null;
    unsubscribeView.setOnClickListener(null);
    unsubscribeView = null;
  }
}
