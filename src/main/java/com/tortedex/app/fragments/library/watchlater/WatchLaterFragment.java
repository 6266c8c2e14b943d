/*
 * Lists the Watch Later videos on top of BaseListInfoFragment. The first page loads through
 * loadResult and later pages through loadMoreItemsLogic, using the base class's currentNextPage.
 * Views are bound in onCreateView and set up in initViews. The options menu adds a play-all item
 * that gathers every loaded stream into a playlist queue for the main player. Back, the toolbar
 * navigation icon and the home item all pop the fragment back stack.
 */
package com.tortedex.app.fragments.library.watchlater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortedex.app.R;
import com.tortedex.app.fragments.BackPressable;
import com.tortedex.app.fragments.list.BaseListInfoFragment;
import com.tortedex.app.player.playqueue.PlayQueue;
import com.tortedex.app.player.playqueue.PlaylistPlayQueue;
import com.tortedex.app.util.AnimationUtils;
import com.tortedex.app.util.ExtractorHelper;
import com.tortedex.app.util.NavigationHelper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class WatchLaterFragment extends BaseListInfoFragment<WatchLaterInfo>
		implements BackPressable {

	/**
	 * Set by ButterKnife.bind in onCreateView, so it is null before that call and after unbind.
	 */
	@BindView(R.id.default_toolbar)
	Toolbar toolbar;

	@BindView(R.id.empty_message)
	TextView emptyMessage;

	public static WatchLaterFragment getInstance() {
		return new WatchLaterFragment();
	}

	// -------------------- Init listeners
	@Override
	public void initListeners() {
		super.initListeners();
		toolbar.setNavigationOnClickListener(this::onNavigationClick);
	}

	private void onNavigationClick(View view) {
		onBackPressed();
	}

	// -------------------- Base list fragment
	@Override
	public void initViews(View v, Bundle savedInstanceState) {
		super.initViews(v, savedInstanceState);
		// The toolbar becomes the support action bar here so that onCreateOptionsMenu can enable
		// the up arrow and title on it.
		activity.getDelegate().setSupportActionBar(toolbar);
		toolbar.setTitle(R.string.watch_later);
		infoListAdapter.useMiniItemVariants(true);
		emptyMessage.setText(R.string.watch_later_empty);
	}

	@Override
	public Single<WatchLaterInfo> loadResult(boolean forceReload) {
		// Both loaders target the same fixed Watch Later playlist URL, and forceReload passes
		// through unchanged.
		return ExtractorHelper.getWatchLaterInfo(
				serviceId,
				"https://www.youtube.com/playlist?list=WL",
				forceReload
		);
	}

	@Override
	public Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
		return ExtractorHelper.getMoreWatchLaterItems(
				serviceId,
				"https://www.youtube.com/playlist?list=WL",
				currentNextPage
		);
	}

	@Override
	public void showLoading() {
		super.showLoading();
		AnimationUtils.animateView(itemsList, false, 100);
	}

	// -------------------- Menues
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call, the menu callbacks below are never invoked for this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		} else if (item.getItemId() == R.id.menu_item_play_all) {
			// Index 0 starts the queue at the first loaded stream.
			final PlayQueue playQueue = getPlayQueue(0);
			NavigationHelper.playOnMainPlayer(activity, playQueue, false);
		}
		// The home item still reaches the superclass after the back stack is popped.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_watch_later, menu);
		final ActionBar supportActionBar = activity.getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setDisplayHomeAsUpEnabled(true);
			supportActionBar.setDisplayShowTitleEnabled(true);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_watch_later, container, false);
		// toolbar and emptyMessage stay null until this bind, so initViews and initListeners must
		// run after it.
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	private PlayQueue getPlayQueue(final int index) {
		final List<StreamInfoItem> streamItems = new ArrayList<>();
		// Only items already in the adapter are queued, and non-stream items are skipped, so 30
		// loaded videos give a 30-item queue. The next page passed along is the one stored in
		// currentInfo.
		for (final InfoItem genericItem : infoListAdapter.getItemsList()) {
			if (genericItem instanceof StreamInfoItem) {
				streamItems.add(((StreamInfoItem) genericItem));
			}
		}
		return new PlaylistPlayQueue(
				currentInfo.getServiceId(),
				currentInfo.getUrl(),
				currentInfo.getNextPage(),
				streamItems,
				index
		);
	}

	@Override
	public boolean onBackPressed() {
		// Returning true marks the press as handled once the screen is popped.
		getFM().popBackStack();
		return true;
	}
}
