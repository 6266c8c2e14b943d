/*
 * Shows one channel's videos as a paged list inside the channel pager. The channel URL arrives
 * through getInstance and survives recreation through the saved-state bundle. loadResult fetches
 * the first page, and loadMoreItemsLogic fetches each later page from currentNextPage. Both go
 * through ExtractorHelper with that URL.
 */
package com.tortedex.app.fragments.channel.videos;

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

public class ChannelVideosFragment extends BaseListInfoFragment<ChannelVideoInfo> {

    /**
     * Set by getInstance before the fragment is shown and restored from the bundle afterwards; it
     * becomes an empty string if the saved state lacks it.
     */
    private String channelUrl;

    @BindView(R.id.empty_message)
    TextView emptyMessage;

    public static ChannelVideosFragment getInstance(String channelUrl) {
        ChannelVideosFragment instance = new ChannelVideosFragment();
        instance.setChannelUrl(channelUrl);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_channel_videos, container, false);
        // Fills emptyMessage from the inflated layout, which initViews relies on when it sets the
        // text.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // Every row uses the compact item layout, and the text shown when the list is empty is set
        // here.
        infoListAdapter.useMiniItemVariants(true);
        emptyMessage.setText(R.string.channel_videos_empty);
    }

    @Override
    public Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        return ExtractorHelper.getMoreVideoItems(serviceId, channelUrl, currentNextPage);
    }

    @Override
    public Single<ChannelVideoInfo> loadResult(boolean forceLoad) {
        // forceLoad is ignored, so every call starts a fresh load for the same channel URL.
        return ExtractorHelper.getChannelVideoInfo(serviceId, channelUrl);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // Reads the same key the save method writes, the pager's URL extra name.
        channelUrl = savedState.getString(ChannelPagerFragment.Extra.URL.name(), "");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ChannelPagerFragment.Extra.URL.name(), channelUrl);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the item list with a 100 ms animation while loading is shown.
        AnimationUtils.animateView(itemsList, false, 100);
    }

    public void setChannelUrl(String url) {
        channelUrl = url;
    }
}
