/*
 * Shows the library's playlists as a list screen on top of BaseListInfoFragment. The base class
 * loads the first page through loadResult and each further page through loadMoreItemsLogic, using
 * the currentNextPage it keeps. Views are bound in onCreateView, set up in initViews and wired in
 * initListeners, and tapping a playlist opens the private playlist screen. Back, the toolbar
 * navigation icon and the home item all pop the fragment back stack, and the list reloads on every
 * resume.
 */
package com.tortedex.app.fragments.library.playlists;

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
import com.tortedex.app.util.AnimationUtils;
import com.tortedex.app.util.ExtractorHelper;
import com.tortedex.app.util.NavigationHelper;
import com.tortedex.app.util.OnClickGesture;

import io.reactivex.Single;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;

public class LibraryPlaylistsFragment
		extends BaseListInfoFragment<LibraryPlaylistInfo>
		implements BackPressable {

	/**
	 * Filled from the inflated layout by ButterKnife.bind in onCreateView, so it is null before
	 * that call and after unbind.
	 */
	@BindView(R.id.default_toolbar)
	Toolbar toolbar;

	@BindView(R.id.empty_message)
	TextView emptyMessage;

	public static LibraryPlaylistsFragment getInstance() {
		return new LibraryPlaylistsFragment();
	}

	// -------------------- Init listeners
	@Override
	public void initListeners() {
		super.initListeners();
		toolbar.setNavigationOnClickListener(this::onNavigationClick);
		// Only playlist taps are handled here, and the tapped item's service id, URL and name are
		// passed on as they are.
		infoListAdapter.setOnPlaylistSelectedListener(new OnClickGesture<PlaylistInfoItem>() {
			@Override
			public void selected(PlaylistInfoItem selectedItem) {
				NavigationHelper.openPrivatePlaylistFragment(
						getFM(),
						selectedItem.getServiceId(),
						selectedItem.getUrl(),
						selectedItem.getName()
				);
			}
		});
	}

	private void onNavigationClick(View view) {
		onBackPressed();
	}

	// -------------------- Base list fragment
	@Override
	public void initViews(View v, Bundle savedInstanceState) {
		super.initViews(v, savedInstanceState);
		// Making the toolbar the support action bar here is what gives onCreateOptionsMenu a
		// non-null getSupportActionBar on which to enable the up arrow and title.
		activity.getDelegate().setSupportActionBar(toolbar);
		toolbar.setTitle(R.string.playlists);
		infoListAdapter.useMiniItemVariants(true);
		emptyMessage.setText(R.string.library_playlists_empty);
	}

	@Override
	public Single<LibraryPlaylistInfo> loadResult(boolean forceReload) {
		// Both loaders use the same fixed library feed URL, and forceReload is handed through
		// unchanged.
		return ExtractorHelper.getLibraryPlaylistInfo(
				serviceId,
				"https://www.youtube.com/feed/library",
				forceReload
		);
	}

	@Override
	public Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
		return ExtractorHelper.getMoreLibraryPlaylistItems(
				serviceId,
				"https://www.youtube.com/feed/library",
				currentNextPage
		);
	}

	@Override
	public void showLoading() {
		super.showLoading();
		AnimationUtils.animateView(itemsList, false, 100);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		final ActionBar supportActionBar = activity.getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setDisplayHomeAsUpEnabled(true);
			supportActionBar.setDisplayShowTitleEnabled(true);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_library_playlists, container, false);
		// Must run before initViews and initListeners touch toolbar or emptyMessage, since those
		// fields stay null until this call.
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume, so coming back from an opened playlist refreshes the list.
		reloadContent();
	}

	@Override
	public boolean onBackPressed() {
		// Returning true reports the press as handled once this screen is removed from the back
		// stack.
		getFM().popBackStack();
		return true;
	}
}
