/*
 * Connects the fragment's toolbar field to the view with id default_toolbar. The lookup throws if
 * the view is missing or is not a Toolbar. unbind clears the field and may run only once.
 */
package com.tortedex.app.fragments.subscription;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortedex.app.R;

public class AllSubscriptionsFragment_ViewBinding implements Unbinder {
  private AllSubscriptionsFragment target;

  public AllSubscriptionsFragment_ViewBinding(AllSubscriptionsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.default_toolbar, "field 'toolbar'"), R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AllSubscriptionsFragment target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
