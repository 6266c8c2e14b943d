/*
 * Shows a channel's shorts as a list on top of BaseListInfoFragment, which drives loading and
 * paging. getInstance stores the channel URL. loadResult asks ExtractorHelper for the
 * ChannelShortInfo of that URL, and loadMoreItemsLogic asks for the items after currentNextPage.
 * The URL is saved and restored under the channel pager's URL extra key, so it survives
 * recreation.
 */
package com.tortedex.app.fragments.channel.shorts;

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

public class ChannelShortsFragment extends BaseListInfoFragment<ChannelShortInfo> {
    @BindView(R.id.empty_message)
    TextView emptyMessage;

    private String channelUrl;

    public static ChannelShortsFragment getInstance(String channelUrl) {
        var instance = new ChannelShortsFragment();
        // The URL is set on the instance rather than put in the arguments, so only
        // onSaveInstanceState keeps it when the fragment is recreated.
        instance.setChannelUrl(channelUrl);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        var root = inflater.inflate(R.layout.fragment_channel_shorts, container, false);
        // Fills emptyMessage from the inflated layout; initViews sets its text and relies on this
        // binding.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // Shorts rows use the adapter's mini item layout.
        infoListAdapter.useMiniItemVariants(true);

        emptyMessage.setText(R.string.channel_shorts_videos_empty);
    }

    @Override
    public Single loadMoreItemsLogic() {
        return ExtractorHelper.getMoreShortItems(serviceId, channelUrl, currentNextPage);
    }

    @Override
    public Single loadResult(boolean forceLoad) {
        return ExtractorHelper.getChannelShortInfo(serviceId, channelUrl);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the item list over 100 ms while loading.
        AnimationUtils.animateView(itemsList,false,100);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to an empty string when no URL was saved.
        channelUrl = savedInstanceState.getString(ChannelPagerFragment.Extra.URL.name(), "");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ChannelPagerFragment.Extra.URL.name(), channelUrl);
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }
}
