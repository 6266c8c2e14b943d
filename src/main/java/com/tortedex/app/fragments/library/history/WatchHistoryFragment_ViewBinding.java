/*
 * Links the toolbar and emptyMessage fields of WatchHistoryFragment to views found under a given
 * root view, and sets them back to null on unbind. The constructor runs on the UI thread, and the
 * view it gets must contain both ids; unbind may be called only once.
 */
package com.tortedex.app.fragments.library.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortedex.app.R;

public class WatchHistoryFragment_ViewBinding
        implements Unbinder
{
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private WatchHistoryFragment target;

    @UiThread
    public WatchHistoryFragment_ViewBinding(final WatchHistoryFragment target, final View source) {
        this.target = target;

        // Throws, naming the field, if the id is missing from source or the view has another type.
        target.toolbar = (Toolbar) Utils.castView(Utils.findRequiredView(source,
                R.id.default_toolbar, "field 'toolbar'"), R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
        target.emptyMessage =
                (TextView) Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field" +
                " 'emptyMessage'"), R.id.empty_message, "field 'emptyMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final WatchHistoryFragment target = this.target;

        // A second unbind fails here instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        target.toolbar = null;
        target.emptyMessage = null;
    }
}
