/*
 * Shows a screen listing channels loaded from a fixed subscription URL, as a compact list under
 * its own toolbar. It overrides hooks of BaseListInfoFragment: loadResult fetches the first
 * SubscriptionInfo and loadMoreItemsLogic fetches further pages, both through ExtractorHelper with
 * the fragment's serviceId. Tapping a channel opens that channel's fragment. The toolbar arrow and
 * the back key both pop the fragment back stack. The list is fetched again on every resume.
 */
package com.tortedex.app.fragments.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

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
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;

public class AllSubscriptionsFragment extends BaseListInfoFragment<SubscriptionInfo> implements BackPressable {

    /**
     * Set by ButterKnife.bind in onCreateView; it stays null until then and after the binding is
     * cleared.
     */
    @BindView(R.id.default_toolbar) Toolbar toolbar;

    /**
     * Sends the toolbar's navigation arrow through the same path as the back key, so both pop the
     * back stack.
     */
    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * Takes no arguments, because everything the screen loads comes from the serviceId field and
     * the fixed subscription URL.
     */
    public static AllSubscriptionsFragment getInstance() {
        return new AllSubscriptionsFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(
                R.layout.fragment_all_subscriptions,
                container,
                false
        );
        // Binding has to happen here, on the freshly inflated root, because initViews uses the
        // toolbar field.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu is not called, and the up arrow and title would
        // stay hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The action bar is the toolbar installed in initViews; the null check covers an activity
        // that has none yet.
        ActionBar ab = activity.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(true);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // A channel tap opens the channel fragment using the item's own service id, URL and name.
        // An exception thrown there leaves the list on screen.
        infoListAdapter.setOnChannelSelectedListener(new OnClickGesture<ChannelInfoItem>() {
            @Override
            public void selected(ChannelInfoItem selectedItem) {
                try {
                    NavigationHelper.openChannelFragment(
                            activity.getSupportFragmentManager(),
                            selectedItem.getServiceId(),
                            selectedItem.getUrl(),
                            selectedItem.getName());
                } catch (Exception e) {
                    // navigation failures are ignored
                }
            }

            // A reload request from an item reloads the whole list, not only that item.
            @Override
            public void reloadData() {
                reloadContent();
            }
        });
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        // Installing the toolbar through the activity's delegate is what makes getSupportActionBar
        // in onCreateOptionsMenu return it.
        activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.all_subscriptions);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // Mini variants render each channel as a compact row.
        infoListAdapter.useMiniItemVariants(true);
    }

    @Override
    public void handleNextItems(ListExtractor.InfoItemsPage result) {
        super.handleNextItems(result);
    }

    @Override
    public void handleResult(SubscriptionInfo result) {
        super.handleResult(result);
    }

    @Override
    public void showLoading() {
        super.showLoading();

        // Hides the list with a 100 ms animation while new content loads.
        AnimationUtils.animateView(itemsList, false, 100L);
    }

    @Override
    public Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // Pages are requested for the same fixed URL. The page position comes from
        // currentNextPage, which the base class keeps.
        return ExtractorHelper.getMoreSubscriptionItems(
                serviceId,
                YoutubeSubscriptionLinkHandleFactory.YOUTUBE_SUBSCRIPTION_URL,
                currentNextPage);
    }

    @Override
    public Single<SubscriptionInfo> loadResult(boolean forceLoad) {
        // The request is built only from serviceId and the constant URL; forceLoad is not passed
        // on.
        return ExtractorHelper.getSubscriptionInfo(
                serviceId,
                YoutubeSubscriptionLinkHandleFactory.YOUTUBE_SUBSCRIPTION_URL);
    }

    @Override
    public boolean onBackPressed() {
        // getFM can be null when the fragment is detached. True is returned either way, which
        // reports the press as handled.
        if (getFM() != null) {
            getFM().popBackStack();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on each resume refreshes the list after returning from a channel page, at the
        // cost of a new fetch every time.
        reloadContent();
    }
}
