/*
 * Wires a MainFragment to its inflated view. The constructor looks up the tab layout and the view
 * pager and stores them on the fragment. It then puts click listeners on four required views, and
 * each listener forwards the click to one of the fragment's action methods. Each clicked view is
 * kept in a field so that unbind can detach its listener later. The binding is single use, and
 * calling unbind a second time throws.
 */
package com.tortedex.app.fragments.discover;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tortedex.app.R;

public class MainFragment_ViewBinding implements Unbinder {
	private MainFragment target;

	private View view7f090021;
	private View view7f0900c8;
	private View view7f0901aa;
	private View view7f0901cf;

	public MainFragment_ViewBinding(final MainFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails if the id is absent from source, and castView fails if the view
		// is not a TabLayout; the quoted text names the field in those errors.
		target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
		target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
		view = Utils.findRequiredView(source, R.id.action_notifications, "method 'onActionNotifications'");
		view7f090021 = view;
		// DebouncingOnClickListener drops rapid repeat clicks, so one quick burst of taps triggers
		// the fragment callback only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onActionNotifications();
			}
		});
		view = Utils.findRequiredView(source, R.id.action_settings, "method 'onActionSettings'");
		view7f0900c8 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onActionSettings();
			}
		});
		view = Utils.findRequiredView(source, R.id.search_view, "method 'onSearch'");
		view7f0901aa = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSearch();
			}
		});
		view = Utils.findRequiredView(source, R.id.voice_search, "method 'onVoiceSearch'");
		view7f0901cf = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onVoiceSearch();
			}
		});
	}

	@Override
	public void unbind() {
		MainFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the other fields makes any later unbind fail at the null check
		// above.
		this.target = null;

		target.tabLayout = null;
		target.viewPager = null;

		// Detaching listeners stops these views from keeping the anonymous listeners, which
		// reference the fragment.
		view7f090021.setOnClickListener(null);
		view7f090021 = null;
		view7f0900c8.setOnClickListener(null);
		view7f0900c8 = null;
		view7f0901aa.setOnClickListener(null);
		view7f0901aa = null;
		view7f0901cf.setOnClickListener(null);
		view7f0901cf = null;
	}
}
