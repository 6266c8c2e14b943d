/*
 * Shows a channel's sub-channels as a list screen. getInstance stores the channel URL. loadResult
 * uses it for the first page, and loadMoreItemsLogic uses it with currentNextPage for later pages,
 * both through ExtractorHelper. The URL is written to the saved state and read back, so it
 * survives recreation. Views are bound when the layout is inflated, before initViews sets up
 * compact rows and the empty-list text.
 */
package com.tortedex.app.fragments.channel.channels;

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

public class SubChannelFragment extends BaseListInfoFragment<SubChannelInfo> {

    @BindView(R.id.empty_message)
    TextView emptyMessage;

    /**
     * Set only through setChannelUrl or restored state, and used as is by both loads, so it must
     * be set before the first load.
     */
    private String channelUrl;

    public static SubChannelFragment getInstance(final String channelUrl) {
        SubChannelFragment instance = new SubChannelFragment();
        instance.setChannelUrl(channelUrl);
        return instance;
    }

    public void setChannelUrl(final String channelUrl) {
        this.channelUrl = channelUrl;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_channel, container, false);
        // Binding here fills emptyMessage before initViews reads it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the pager's URL extra key, the same key onRestoreInstanceState reads.
        outState.putString(ChannelPagerFragment.Extra.URL.name(), channelUrl);
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // Falls back to an empty string when the key is absent.
        channelUrl = savedState.getString(ChannelPagerFragment.Extra.URL.name(), "");
    }

    @Override
    public void initViews(final View rootView, final Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // Channel rows use the adapter's mini item variants.
        infoListAdapter.useMiniItemVariants(true);
        emptyMessage.setText(R.string.channel_sub_channels_empty);
    }

    @Override
    public Single<SubChannelInfo> loadResult(boolean forceLoad) {
        // forceLoad is not passed on; only the service id and channel URL drive the load.
        return ExtractorHelper.getSubChannelInfo(serviceId, channelUrl);
    }

    @Override
    public Single loadMoreItemsLogic() {
        return ExtractorHelper.getMoreSubChannelItems(serviceId, channelUrl, currentNextPage);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the list with a short 100 ms animation while the load runs.
        AnimationUtils.animateView(itemsList, false, 100);
    }
}
