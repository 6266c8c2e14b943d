/*
 * Shows the subscriptions feed as a paged list, with a horizontal strip of subscribed channels as
 * its header. The list comes from the base list fragment through loadResult and
 * loadMoreItemsLogic, which both target the fixed subscriptions feed URL via ExtractorHelper.
 * Separately, initViews builds the channel strip and requests the subscription guide over
 * Retrofit. showSubscriptions fills the strip and attaches it as the header, while
 * onSubscriptionsError removes it. The request is held in compositeDisposable, which onDestroy
 * disposes, and reloadContent sends it again.
 */
package com.tortedex.app.fragments.subscription.feeds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.tortedex.app.R;
import com.tortedex.app.fragments.BackPressable;
import com.tortedex.app.fragments.list.BaseListInfoFragment;
import com.tortedex.app.fragments.subscription.subscriptions.SubscriptionsAdapter;
import com.tortedex.app.models.request.subscriptions.SubscriptionsRequest;
import com.tortedex.app.models.response.subscriptions.GuideCollapsibleEntryRenderer;
import com.tortedex.app.models.response.subscriptions.GuideSubscriptionsSectionRenderer;
import com.tortedex.app.models.response.subscriptions.ItemsItem;
import com.tortedex.app.models.response.subscriptions.SubscriptionsResponse;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.settings.PreferenceHelper;
import com.tortedex.app.util.AnimationUtils;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;
import com.tortedex.app.util.ExtractorHelper;
import com.tortedex.app.util.NavigationHelper;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.stream.Collectors;

public class FeedsFragment
        extends BaseListInfoFragment<FeedsInfo>
        implements BackPressable, SubscriptionsAdapter.Listener {
    @BindView(R.id.default_toolbar)
    Toolbar toolbar;

    private View channelListContainer;

    private SubscriptionsAdapter adapter;
    private TextView btnAllSubscriptions;

    /**
     * Holds the subscription guide requests so that onDestroy can cancel them.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();


    public static FeedsFragment getInstance() {
        return new FeedsFragment();
    }

    /**
     * Each call adds a new request; its result goes through Retrofit2.applySchedulers and lands in
     * showSubscriptions or onSubscriptionsError.
     */
    private void getSubscriptions() {

        compositeDisposable.add(Retrofit2.restApi().subscriptions(new SubscriptionsRequest())
                .compose(Retrofit2.applySchedulers())
                .subscribe(this::showSubscriptions, this::onSubscriptionsError));

    }

    private void initAdapterAndRecyclerView() {
        adapter = new SubscriptionsAdapter(this);

        // The strip is inflated against itemsList without being attached, so it can be set as the
        // list adapter's header later.
        channelListContainer = getLayoutInflater().inflate(R.layout.layout_channel_list, itemsList, false);
        btnAllSubscriptions = channelListContainer.findViewById(R.id.all_subscriptions);
        RecyclerView channelList = channelListContainer.findViewById(R.id.channel_list);
        channelList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        channelList.setAdapter(adapter);
    }

    private static boolean hasGuideEntry(ItemsItem itemsItem) {
        return itemsItem.getGuideEntryRenderer() != null;
    }

    /**
     * Expects the channel section at index 1 of the guide items and does nothing for a null or
     * empty response or a missing section.
     */
    void showSubscriptions(SubscriptionsResponse response) {
        if (response == null || response.getItems() == null || response.getItems().isEmpty())
            return;
        GuideSubscriptionsSectionRenderer sectionRenderer = response.getItems().get(1).getGuideSubscriptionsSectionRenderer();
        if (sectionRenderer != null) {
            // Keeps only items that carry a guideEntryRenderer, since onChannelSelected reads the
            // channel id and title from it.
            List<ItemsItem> items = Stream.of(sectionRenderer.getItems())
                    .filter(FeedsFragment::hasGuideEntry)
                    .toList();

            // The section's last item is checked for a collapsible entry holding further channels;
            // with 4 expandable items, for example, the first 3 are appended.
            int guideCollapsibleEntryRendererPosition = sectionRenderer.getItems().size() - 1;
            GuideCollapsibleEntryRenderer guideCollapsibleEntryRenderer = sectionRenderer.getItems().get(guideCollapsibleEntryRendererPosition).getGuideCollapsibleEntryRenderer();

            //add the expandable items, leaving out the last one
            if(guideCollapsibleEntryRenderer != null) {
                List<ItemsItem> hiddenItems = guideCollapsibleEntryRenderer.getExpandableItems();
                items.addAll(hiddenItems.stream()
                        .limit(hiddenItems.size() - 1)
                        .collect(Collectors.toList()));
            }

            adapter.setItems(items);
            // The header appears only when at least one channel was found.
            infoListAdapter.setHeader(items.isEmpty() ? null : channelListContainer);
        }
    }

    /**
     * A failed request removes the header instead of leaving an empty strip.
     */
    void onSubscriptionsError(Throwable throwable) {
        infoListAdapter.setHeader(null);
    }

    void openAllSubscriptions(View v) {
        NavigationHelper.openSubscriptionsFragment(getFM());
    }

    void goBack(View v) {
        onBackPressed();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // btnAllSubscriptions is assigned in initAdapterAndRecyclerView, which initViews calls, so
        // this relies on initViews having run first.
        btnAllSubscriptions.setOnClickListener(this::openAllSubscriptions);

    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);


        activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.menu_subscriptions);
        toolbar.setNavigationOnClickListener(this::goBack);

        // The strip and adapter must exist before getSubscriptions, because showSubscriptions
        // writes into them.
        initAdapterAndRecyclerView();
        getSubscriptions();
    }

    @Override
    public Single loadMoreItemsLogic() {
        return ExtractorHelper.getMoreFeedsItems(serviceId, "https://www.youtube.com/feed/subscriptions/", currentNextPage);
    }

    @Override
    public Single<FeedsInfo> loadResult(boolean forceLoad) {
        return ExtractorHelper.getFeedsInfo(serviceId, "https://www.youtube.com/feed/subscriptions/");
    }

    @Override
    public void handleResult(FeedsInfo result) {
        super.handleResult(result);

        // Records the first item's video id as last seen; with an empty feed the stored id stays
        // unchanged.
        if (!result.getRelatedItems().isEmpty()) {
            PreferenceHelper.INSTANCE.setLastSeenVideoId(
                    AppUtils.getVideoId(result.getRelatedItems().get(0).getUrl()));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the press as handled, even when there is no fragment manager to pop.
        if (getFM() != null)
            getFM().popBackStack();
        return true;
    }

    @OnClick(R.id.floating_action_button)
    public void onBackToTop() {
        itemsList.scrollToPosition(0);
    }

    @Override
    public void onChannelSelected(int position) {
        ItemsItem subscription = adapter.getItem(position);
        // The channel URL is the site URL followed by channel/ and the entry's browse id.
        String url = Constants.getSiteUrl() + "channel/" + subscription.getGuideEntryRenderer().getNavigationEndpoint().getBrowseEndpoint().getBrowseId();
        String name = subscription.getGuideEntryRenderer().getFormattedTitle().getSimpleText();
        NavigationHelper.openChannelFragment(getFM(), Constants.YOUTUBE_SERVICE_ID, url, name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        ActionBar ab = activity.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_feeds, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels any guide request still running, so its callbacks do not reach a destroyed
        // fragment.
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void reloadContent() {
        super.reloadContent();

        getSubscriptions();
    }

    @Override
    public void showLoading() {
        super.showLoading();

        // Also hides the item list while loading, passing false and 100 to
        // AnimationUtils.animateView.
        AnimationUtils.animateView(itemsList, false, 100);
    }
}
