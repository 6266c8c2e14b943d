/*
 * Shows a channel's playlists as a paged list, with loading and display handled by
 * BaseListInfoFragment. getInstance stores the channel URL, which loadResult and
 * loadMoreItemsLogic pass to ExtractorHelper for the first page and for later pages. The URL is
 * saved to and restored from the instance bundle under the channel pager's URL key, so it survives
 * recreation.
 */
package com.tortedex.app.fragments.channel.playlists;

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

public class ChannelPlaylistsFragment extends BaseListInfoFragment<ChannelPlaylistInfo> {
    @BindView(R.id.empty_message)
    TextView emptyMessage;

    /**
     * Set through getInstance or restored from saved state; empty when the bundle lacks it.
     */
    private String  channelUrl;

    public static ChannelPlaylistsFragment getInstance(String channelUrl)
    {
        ChannelPlaylistsFragment instance = new ChannelPlaylistsFragment();
        instance.setChannelUrl(channelUrl);
        return instance;
    }


    @Override
    public void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        infoListAdapter.useMiniItemVariants(true);
        // The extractor uses the same string when no playlists tab is found.
        emptyMessage.setText(R.string.channel_playlists_empty);
    }


    @Override
    public Single loadMoreItemsLogic() {
        // currentNextPage comes from the base class and holds the Page returned by the previous
        // load.
        return ExtractorHelper.getMorePlaylistsItems(serviceId, channelUrl, currentNextPage);
    }

    @Override
    public Single<ChannelPlaylistInfo> loadResult(boolean forceLoad) {
        return ExtractorHelper.getChannelPlaylistsInfo(serviceId, channelUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_playlists, container, false);
        // Binds emptyMessage to the inflated layout; initViews writes to that field, so it must be
        // bound first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Uses the same key as onSaveInstanceState; a missing key gives an empty URL.
        channelUrl = bundle.getString(ChannelPagerFragment.Extra.URL.name(), "");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString(ChannelPagerFragment.Extra.URL.name(), channelUrl);
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the current list with a 100 ms animation while loading.
        AnimationUtils.animateView(itemsList, false, 100);
    }
}
