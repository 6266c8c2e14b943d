/*
 * Connects ExploreFragment's view fields to views found by id in the inflated layout and routes
 * retry-button clicks to onRetry. The constructor fills every field and attaches the listener, and
 * unbind reverses both. Because unbind clears the target reference first, a second call is
 * detected and rejected. Fields are set on the fragment directly, so they must be package-private.
 */
package com.tortedex.app.fragments.discover;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortedex.app.R;

public class ExploreFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; doubles as the flag that binding is still active.
     */
    private ExploreFragment target;

    /**
     * Kept so unbind can remove the click listener it attached.
     */
    private View errorRetryView;

    @UiThread
    public ExploreFragment_ViewBinding(ExploreFragment target, View source) {
        this.target = target;

        // Items
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_state_view, "field 'emptyView'");
        target.errorView = Utils.findRequiredView(source, R.id.error_panel, "field 'errorView'");
        target.errorMessageView = Utils.castView(Utils.findRequiredView(source, R.id.error_message_view, "field 'errorMessageView'"), R.id.error_message_view, "field 'errorMessageView'", TextView.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

        // Events
        errorRetryView = Utils.findRequiredView(source, R.id.error_button_retry, "method 'onRetry'");
        // The debouncing listener drops rapid repeat taps, so one burst of taps triggers a single
        // reload.
        errorRetryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRetry();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ExploreFragment target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;
        target.emptyView = null;
        target.errorView = null;
        target.errorMessageView = null;
        target.swipeRefreshLayout = null;
        // Removing the listener drops the anonymous class's reference to the fragment held by the
        // view.
        errorRetryView.setOnClickListener(null);
        errorRetryView = null;
    }
}
