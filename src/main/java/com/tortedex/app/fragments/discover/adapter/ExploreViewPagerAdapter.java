/*
 * Supplies the five pages of the discover pager: a home page, a trending page for the service id
 * in Constants, and three explore pages that are each keyed by a fixed string. getItem and
 * getPageTitle use the same position order, from 0 to 4.
 */
package com.tortedex.app.fragments.discover.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tortedex.app.R;
import com.tortedex.app.fragments.discover.ExploreFragment;
import com.tortedex.app.fragments.home.HomeFragment;
import com.tortedex.app.fragments.list.main.TrendingFragment;
import com.tortedex.app.util.Constants;

public class ExploreViewPagerAdapter extends FragmentStatePagerAdapter {
	private final Context context;

	public ExploreViewPagerAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
	}

	@Override
	public int getCount() {
		// This count must match the cases below; a larger count would give blank fragments with
		// empty titles.
		return 5;
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				return HomeFragment.getInstance();
			case 1:
				return TrendingFragment.getInstance(Constants.YOUTUBE_SERVICE_ID, "Trending");
			case 2:
				// The music, gaming and films pages reuse their own tab-title resource as the
				// fragment's label.
				return ExploreFragment.getInstance("4gINGgt5dG1hX2NoYXJ0cw", context.getString(R.string.music));
			case 3:
				return ExploreFragment.getInstance("4gIcGhpnYW1pbmdfY29ycHVzX21vc3RfcG9wdWxhcg", context.getString(R.string.gaming));
			case 4:
				return ExploreFragment.getInstance("4gIKGgh0cmFpbGVycw", context.getString(R.string.films));
		}
		// Positions outside 0 to 4 get an empty Fragment rather than null.
		return new Fragment();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		switch (position) {
			case 0:
				return context.getString(R.string.feature);
			case 1:
				return context.getString(R.string.trending);
			case 2:
				return context.getString(R.string.music);
			case 3:
				return context.getString(R.string.gaming);
			case 4:
				return context.getString(R.string.films);
		}
		return "";
	}
}
