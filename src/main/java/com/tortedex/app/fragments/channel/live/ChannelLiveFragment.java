/*
 * Shows a channel's live videos as a list, loading the first page through
 * ExtractorHelper.getChannelLiveInfo and later pages through getMoreLiveItems with the next page
 * left by the last load. The channel URL is set by getInstance and kept across recreation in the
 * saved-state bundle under ChannelPagerFragment's URL key.
 */
package com.tortedex.app.fragments.channel.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortedex.app.R;
import com.tortedex.app.fragments.channel.ChannelPagerFragment;
import com.tortedex.app.fragments.list.BaseListInfoFragment;
import com.tortedex.app.util.AnimationUtils;
import com.tortedex.app.util.ExtractorHelper;

import io.reactivex.Single;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Shows live videos for a channel
 */
public class ChannelLiveFragment extends BaseListInfoFragment<ChannelLiveInfo> {

	@BindView(R.id.empty_message)
	TextView emptyMessage;

	private String channelUrl;

	/**
	 * Use the {@link ChannelLiveFragment#getInstance(String)}
	 */
	public ChannelLiveFragment() {
	}

	/**
	 * The empty constructor leaves channelUrl null, so this factory or a restored state must
	 * supply it before any load.
	 */
	static public ChannelLiveFragment getInstance(String channelUrl) {
		ChannelLiveFragment liveFragment = new ChannelLiveFragment();
		liveFragment.setChannelUrl(channelUrl);
		return liveFragment;
	}

	@Override
	public void initViews(View rootView, Bundle savedInstanceState) {
		super.initViews(rootView, savedInstanceState);
		// Selects the adapter's mini item variants for this list and sets the text shown when
		// there are no live videos.
		infoListAdapter.useMiniItemVariants(true);
		emptyMessage.setText(R.string.channel_live_videos_empty);
	}

	@Override
	public Single<ListExtractor.InfoItemsPage<StreamInfoItem>> loadMoreItemsLogic() {
		// Passes the page returned by the previous load, together with the same service id and
		// channel URL.
		return ExtractorHelper.getMoreLiveItems(serviceId, channelUrl, currentNextPage);
	}

	@Override
	public Single<ChannelLiveInfo> loadResult(boolean forceReload) {
		// forceReload is ignored; the request depends only on serviceId and channelUrl.
		return ExtractorHelper.getChannelLiveInfo(serviceId, channelUrl);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_channel_live, container, false);
		// Binding fills emptyMessage from the inflated layout so initViews can set its text.
		ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onRestoreInstanceState(Bundle savedState) {
		super.onRestoreInstanceState(savedState);
		// Falls back to an empty string when no URL was saved.
		channelUrl = savedState.getString(ChannelPagerFragment.Extra.URL.name(), "");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(ChannelPagerFragment.Extra.URL.name(), channelUrl);
	}

	public void setChannelUrl(String channelUrl) {
		this.channelUrl = channelUrl;
	}

	@Override
	public void showLoading() {
		super.showLoading();
		// Hides the item list with a 100 ms animation while the base class shows its loading
		// state.
		AnimationUtils.animateView(itemsList, false, 100L);
	}

}
