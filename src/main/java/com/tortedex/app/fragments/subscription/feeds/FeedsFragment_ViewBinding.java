/*
 * Binds FeedsFragment's toolbar field and wires the floating action button to onBackToTop through
 * a debouncing click listener; unbind releases both.
 */
package com.tortedex.app.fragments.subscription.feeds;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortedex.app.R;

public class FeedsFragment_ViewBinding implements Unbinder {
    private FeedsFragment target;

    private View floatingActionButton;

    public FeedsFragment_ViewBinding(FeedsFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.default_toolbar, "field 'toolbar'"), R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
        floatingActionButton = Utils.findRequiredView(source, R.id.floating_action_button, "method 'onBackToTop'");
        floatingActionButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackToTop();
            }
        });
    }

    @Override
    public void unbind() {
        FeedsFragment target = this.target;
        // A second unbind throws, since target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        // Removes the listener so the button no longer reaches the fragment.
        floatingActionButton.setOnClickListener(null);
        floatingActionButton = null;
    }
}
