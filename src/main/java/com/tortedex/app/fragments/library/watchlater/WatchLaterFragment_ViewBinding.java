/*
 * Binds and clears the toolbar and empty-message fields of a WatchLaterFragment against its
 * inflated root view.
 */
package com.tortedex.app.fragments.library.watchlater;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortedex.app.R;

public class WatchLaterFragment_ViewBinding implements Unbinder {
	private WatchLaterFragment target;

	public WatchLaterFragment_ViewBinding(WatchLaterFragment target, View source) {
		this.target = target;

		// findRequiredView fails when an id is missing from the layout, so fragment_watch_later
		// must contain both ids.
		target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.default_toolbar, "field 'toolbar'"), R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
		target.emptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'emptyMessage'"), R.id.empty_message, "field 'emptyMessage'", TextView.class);
	}

	@Override
	public void unbind() {
		WatchLaterFragment target = this.target;
		// Unbinding twice throws, because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.emptyMessage = null;
	}
}
