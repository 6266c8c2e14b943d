/*
 * Shows one trending-video category as a vertical list and lets the user open, share or save its
 * videos. The category id from the arguments is sent as the request params and also picks which
 * tab of the response to read. The first section holding an expanded shelf supplies the adapter's
 * items, and the list, empty, error and progress views are toggled around each request. Video
 * clicks go through an interstitial ad before the detail screen opens, channel clicks open the
 * channel screen, and the overflow button builds a StreamInfoItem for a popup menu. onCreate reads
 * the category, views are bound in onCreateView, initViews builds the adapter before the first
 * load, and onDestroy disposes pending requests.
 */
package com.tortedex.app.fragments.discover;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.tortedex.app.R;
import com.tortedex.app.adsmanager.admob.AdMobConfig;
import com.tortedex.app.adsmanager.admob.AdMobInterstitialAd;
import com.tortedex.app.adsmanager.nativead.AppNativeAdView;
import com.tortedex.app.base.BaseFragment;
import com.tortedex.app.fragments.discover.adapter.VideoListAdapter;
import com.tortedex.app.local.dialog.PlaylistAppendDialog2;
import com.tortedex.app.models.request.explore.ExploreRequest;
import com.tortedex.app.models.response.explore.ContentsItem;
import com.tortedex.app.models.response.explore.ItemsItem;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;
import com.tortedex.app.util.NavigationHelper;
import com.tortedex.app.util.SharedUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

public class ExploreFragment extends BaseFragment implements VideoListAdapter.Listener {
    /**
     * Bound fields are package-private so ExploreFragment_ViewBinding, in the same package, can
     * assign and clear them.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.empty_state_view)
    View emptyView;
    @BindView(R.id.error_panel)
    View errorView;
    @BindView(R.id.error_message_view)
    TextView errorMessageView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds every request started by getVideos so onDestroy can cancel them all at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private VideoListAdapter adapter;

    /**
     * Native ad view and its header container, created in initRecyclerView and handed to
     * AdMobConfig once a load returns items.
     */
    private AppNativeAdView nativeAdView;
    private View nativeAdContainer;

    /**
     * Default category id, used when the fragment has no arguments; init replaces it, and
     * getTabIndex treats it like any unknown id.
     */
    private String categoryId = "4gINGgt5dG1hX2NoYXJ0cw";

    public ExploreFragment() {
    }

    /**
     * Stores the id under "category_id", the key init reads back; the name is stored but this
     * class never reads it.
     */
    public static ExploreFragment getInstance(String categoryId, String categoryName) {
        ExploreFragment fragment = new ExploreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category_id", categoryId);
        bundle.putString("category_name", categoryName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps the category id to an index into the response's tab list: the first listed id gives 2,
     * the second gives 3, and the default id or any other value gives 1.
     */
    private int getTabIndex() {
        switch (categoryId) {
            case "4gIcGhpnYW1pbmdfY29ycHVzX21vc3RfcG9wdWxhcg":
                return 2;
            case "4gIKGgh0cmFpbGVycw":
                return 3;
            case "4gINGgt5dG1hX2NoYXJ0cw":
            default:
                return 1;
        }
    }

    /**
     * Every category uses the same browse id "FEtrending" and differs only in the params. The
     * progress view is shown on subscribe and hidden on terminate, so it clears after both success
     * and error.
     */
    private void getVideos() {
        ExploreRequest request = new ExploreRequest();
        request.browseId = "FEtrending";
        request.params = this.categoryId;

        compositeDisposable.add(Retrofit2.restApi()
                .explore(request)
                .compose(Retrofit2.applySchedulers())
                .doOnSubscribe(disposable -> {
                    this.setProgressVisible(true);
                })
                .doOnTerminate(() -> {
                    this.setProgressVisible(false);
                })
                .subscribe(response -> {
                    // Walks a fixed path through the response. An exception thrown inside this
                    // callback is passed by RxJava's lambda subscriber to the error callback
                    // below.
                    List<ContentsItem> entries = response.getContents()
                            .getTwoColumnBrowseResultsRenderer()
                            .getTabs()
                            .get(getTabIndex())
                            .getTabRenderer()
                            .getContent()
                            .getSectionListRenderer()
                            .getContents();
                    // Keeps the first section whose first item has an expanded shelf. If none
                    // matches, items stays empty and the empty view is shown.
                    ContentsItem entry = Stream.of(entries).filter(ExploreFragment::hasExpandedShelf).findFirst().orElse(null);
                    List<ItemsItem> items = new ArrayList<>();
                    if (entry != null) {
                        // Steps from the section to its first inner item, which holds the shelf
                        // whose expanded contents are the videos.
                        entry = entry.getItemSectionRenderer().getContents().get(0);
                        items = entry.getShelfRenderer().getContent().getExpandedShelfContentsRenderer().getItems();
                    }

                    adapter.setItems(items);

                    // The native ad is requested only when there is a list to show it in.
                    if (!items.isEmpty()) {
                        AdMobConfig.showNativeAd(activity, nativeAdView, this.adapter, nativeAdContainer);
                    }

                    emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                }, throwable -> {
                    // On failure the message is always no_results; the progress bar is also hidden
                    // here, in addition to the doOnTerminate step.
                    errorMessageView.setText(R.string.no_results);
                    errorView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }));
    }

    private void init() {
        // Arguments set by getInstance win; without arguments the default id is kept.
        categoryId = getArguments() != null ? getArguments().getString("category_id") : "4gINGgt5dG1hX2NoYXJ0cw";
    }

    /**
     * Looks only at the first item of each section's contents, matching the get(0) used when the
     * items are extracted.
     */
    private static boolean hasExpandedShelf(ContentsItem item) {
        return item.getItemSectionRenderer().getContents().get(0).getShelfRenderer().getContent().getExpandedShelfContentsRenderer() != null;
    }

    private void initRecyclerView() {
        adapter = new VideoListAdapter(ExploreFragment.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(ExploreFragment.this.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Inflated with the RecyclerView as parent only for layout params; attach is false,
        // because AdMobConfig receives the container together with the adapter.
        nativeAdContainer = getLayoutInflater().inflate(R.layout.admob_native_ad_list_header, this.recyclerView, false);
        nativeAdView = nativeAdContainer.findViewById(R.id.template_view);
    }

    /**
     * Builds a StreamInfoItem for the row: the watch URL from the video id, the first title run as
     * the name, the thumbnail at index 2, and the first owner run as the uploader. It then opens
     * the detail screen with the service id, URL and name.
     */
    private void openVideoDetail(int position) {
        ItemsItem item = adapter.getItem(position);
        StreamInfoItem info = new StreamInfoItem(Constants.YOUTUBE_SERVICE_ID,
                "https://www.youtube.com/watch?v=" + item.getVideoRenderer().getVideoId(),
                item.getVideoRenderer().getTitle().getRuns().get(0).getText(),
                StreamType.VIDEO_STREAM);
        info.setThumbnails(Collections.singletonList(new Image(item.getVideoRenderer().getThumbnail().getThumbnails().get(2).getUrl(), -1, -1, Image.ResolutionLevel.UNKNOWN)));
        info.setUploaderName(item.getVideoRenderer().getOwnerText().getRuns().get(0).getText());
        NavigationHelper.openVideoDetailFragment(activity, getFM(), info.getServiceId(), info.getUrl(), info.getName(), null, false);
    }

    /**
     * Returns true for every item so the click is consumed; ids not matched below do nothing.
     */
    private boolean handlePopupMenuItem(StreamInfoItem info, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_append_playlist:
                // Adding to a playlist needs a signed-in user; otherwise the login screen opens
                // instead.
                if (AppUtils.isLoggedIn()) {
                    PlaylistAppendDialog2.getInstance(AppUtils.getVideoId(info.getUrl())).
                            show(getChildFragmentManager(), "PlaylistAppendDialog2");
                } else {
                    NavigationHelper.openLoginFragment(getFM());
                }
                break;
            case R.id.action_share:
                // Shares the title and URL as two lines of one text.
                SharedUtils.shareUrl(activity, info.getName() + "\n" + info.getUrl());
                break;
            case R.id.action_play:
                NavigationHelper.openVideoDetailFragment(activity, getFM(), info.getServiceId(), info.getUrl(), info.getName(),
                        null, false);
                break;
        }
        return true;
    }

    /**
     * Always hides the error panel and shows exactly one of the progress bar and the list.
     */
    private void setProgressVisible(boolean visible) {
        errorView.setVisibility(View.GONE);
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void showPopupMenu(StreamInfoItem info, View anchor) {
        PopupMenu menu = new PopupMenu(activity, anchor, Gravity.END, 0, R.style.mPopupMenu);
        new SupportMenuInflater(activity).inflate(R.menu.menu_popup, menu.getMenu());
        menu.show();
        menu.setOnMenuItemClickListener(item -> handlePopupMenuItem(info, item));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.youtube_primary_color));
        // The swipe indicator is cleared at once, because getVideos shows its own progress bar
        // while loading.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getVideos();
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        initRecyclerView();
        // Runs after initRecyclerView so the adapter and ad header exist before the response
        // arrives.
        getVideos();
    }

    @Override
    public void onChannelClicked(int position) {
        ItemsItem item = adapter.getItem(position);
        // The channel URL ends with the browse id from the navigation endpoint of the first owner
        // run; that run's text is the channel name.
        String channelUrl = "https://www.youtube.com/channel/" + item.getVideoRenderer().getOwnerText().getRuns().get(0).getNavigationEndpoint().getBrowseEndpoint().getBrowseId();
        String channelName = item.getVideoRenderer().getOwnerText().getRuns().get(0).getText();
        NavigationHelper.openChannelFragment(getFM(), Constants.YOUTUBE_SERVICE_ID, channelUrl, channelName);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops callbacks from pending requests, which would otherwise touch views of a
        // destroyed fragment.
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        // Releases the native ad before the base class tears down the view.
        AdMobConfig.destroyNativeAd(nativeAdView);
        super.onDestroyView();
    }

    @Override
    public void onMoreOption(int position, View anchor) {
        ItemsItem item = adapter.getItem(position);
        // Built the same way as in openVideoDetail, but shown in the popup menu instead of opening
        // the detail screen.
        StreamInfoItem info = new StreamInfoItem(0,
                "https://www.youtube.com/watch?v=" + item.getVideoRenderer().getVideoId(),
                item.getVideoRenderer().getTitle().getRuns().get(0).getText(),
                StreamType.VIDEO_STREAM);
        info.setThumbnails(Collections.singletonList(new Image(item.getVideoRenderer().getThumbnail().getThumbnails().get(2).getUrl(), -1, -1, Image.ResolutionLevel.UNKNOWN)));
        info.setUploaderName(item.getVideoRenderer().getOwnerText().getRuns().get(0).getText());
        showPopupMenu(info, anchor);
    }

    /**
     * Wired to the retry button by ExploreFragment_ViewBinding and reloads the current category.
     */
    @OnClick(R.id.error_button_retry)
    public void onRetry() {
        getVideos();
    }

    @Override
    public void onVideoClicked(int position) {
        // Opening the detail screen is deferred to the callback passed to the interstitial ad
        // helper.
        AdMobInterstitialAd.getInstance().showInterstitialAd(this.activity, () -> openVideoDetail(position));
    }
}
