/*
 * Shows one channel's page: a header with banner, avatar, title and subscriber count, a tabbed
 * pager of child pages, and a subscribe control. When the view is set up it asks the app's REST
 * API for the channel header by browse id and reads avatar, banner and subscriber text out of
 * nested JSON; if that call fails or throws, it loads the same header through the extractor's
 * ChannelInfo instead. On either path, a logged-in user's subscriptions feed is then loaded to
 * decide the subscribed state and the bell icon. The url and name come from getInstance or the
 * saved-state bundle, and every Rx subscription shares one CompositeDisposable that onDestroy
 * disposes.
 */
package com.tortedex.app.fragments.channel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.google.android.material.tabs.TabLayout;
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.tortedex.app.R;
import com.tortedex.app.base.BaseFragment;
import com.tortedex.app.dialogs.SubscribeMenuDialogFragment;
import com.tortedex.app.fragments.BackPressable;
import com.tortedex.app.fragments.subscription.SubscriptionInfo;
import com.tortedex.app.models.request.channel.ChannelInfoRequest;
import com.tortedex.app.models.request.channel.SubscribeRequest;
import com.tortedex.app.models.request.channel.UnsubscribeRequest;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.settings.PreferenceHelper;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;
import com.tortedex.app.util.ExtractorHelper;
import com.tortedex.app.util.ImageUtils;
import com.tortedex.app.util.Localization;
import com.tortedex.app.util.NavigationHelper;
import com.tortedex.app.util.SharedUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import org.schabi.newpipe.extractor.channel.ChannelInfo;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.utils.JsonUtils;

/**
 * Back presses, the toolbar arrow and the home menu item all lead to onBackPressed, which pops the
 * fragment manager's back stack.
 */
public class ChannelPagerFragment extends BaseFragment implements BackPressable {

    @BindView(R.id.channel_banner_image)
    ImageView channelBanner;
    @BindView(R.id.channel_avatar_view)
    ImageView channelAvatar;
    @BindView(R.id.channel_title_view)
    TextView channelTitle;
    @BindView(R.id.channel_subscriber_view)
    TextView channelSubscriberView;

    /**
     * Only the extractor path changes this view's visibility: visible on success, gone on error.
     */
    @BindView(R.id.collapsingToolbar)
    View channelInfoView;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.default_toolbar)
    Toolbar toolbar;

    @BindView(R.id.subscribeButton)
    LinearLayout subscribeButton;

    @BindView(R.id.subscribe_text)
    TextView subscribeText;

    @BindView(R.id.notification_bell)
    ImageView notificationBell;

    @BindView(R.id.notification_more)
    ImageView notificationMore;

    /**
     * Derived from url in initViews. It is the key for the notification-ignore preference and the
     * id sent in unsubscribe requests.
     */
    String channelId = "";
    /**
     * onCreate assigns the YouTube id again, so requests made after onCreate use that id unless
     * setInitialData runs later.
     */
    private int serviceId = Constants.YOUTUBE_SERVICE_ID;
    // channel url
    private String url = "";
    // channel name
    private String name = "";

    /**
     * Holds every request started here so that onDestroy can cancel them all at once.
     */
    final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Fallback header loader, used when the REST call errors or throws. A count above zero is
     * shown in short localized form; a count of 0 shows the no_subscribers string instead.
     */
    private void extractedChannelInfo(boolean ignoreChannelNotification) {
        // The request runs on the io scheduler and results come back on the main thread, because
        // the callbacks write to views.
        compositeDisposable.add(((Single<ChannelInfo>) ExtractorHelper.getChannelInfo(serviceId, url, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    channelTitle.setText(result.getName());
                    String subscriberCount;
                    if (result.getSubscriberCount() > 0) {
                        subscriberCount = Localization
                                .shortSubscriberCount(activity, result.getSubscriberCount());
                    } else {
                        subscriberCount = getString(R.string.no_subscribers);
                    }
                    channelSubscriberView.setText(subscriberCount);
                    ImageUtils.loadAvatar(activity, channelAvatar, result.getAvatars());
                    ImageUtils.loadChannelBanner(activity, channelBanner, result.getBanners());
                    channelInfoView.setVisibility(View.VISIBLE);
                    // get subscription status
                    if (AppUtils.isLoggedIn()) {
                        // Subscription state is only requested for a logged-in user; otherwise the
                        // subscribe button keeps its layout visibility.
                        getSubscriptionStatus(ignoreChannelNotification);
                    }
                }, throwable -> {
                    // A failed extraction hides the whole collapsing header rather than showing
                    // empty fields.
                    channelInfoView.setVisibility(View.GONE);
                }));
    }

    /**
     * Factory that stores the arguments on the instance before it is attached, so initViews can
     * read url and name.
     */
    public static ChannelPagerFragment getInstance(int serviceId, String url, String name) {
        ChannelPagerFragment instance = new ChannelPagerFragment();
        instance.setInitialData(serviceId, url, name);
        return instance;
    }

    /**
     * Reads the subscriptions feed through the extractor, maps each related item to its channel
     * URL and checks whether this channel's url is in that list. List.contains uses exact string
     * equality, so the stored url must be written exactly as the feed writes it.
     */
    private void getSubscriptionStatus(boolean ignoreChannelNotification) {
        compositeDisposable.add(((Single<SubscriptionInfo>) ExtractorHelper.getSubscriptionInfo(serviceId,
                        "https://www.youtube.com/feed/subscriptions/"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    boolean isSubscribed = Stream.of(result.getRelatedItems())
                            .map(channelInfoItem -> ((ChannelInfoItem) channelInfoItem).getUrl())
                            .toList().contains(url);
                    subscribeText.setText(isSubscribed ? R.string.subscribed_button_title : R.string.subscribe_button_title);
                    // The bell icon reflects the ignore flag that initViews read, not a fresh
                    // preference lookup.
                    notificationBell.setImageResource(ignoreChannelNotification ? R.drawable.icon_notify_off : R.drawable.icon_notify_on);
                    // The bell and the more button appear only for a subscribed channel, but the
                    // subscribe button itself is shown in both states.
                    notificationBell.setVisibility(isSubscribed ? View.VISIBLE : View.GONE);
                    notificationMore.setVisibility(isSubscribed ? View.VISIBLE : View.GONE);
                    subscribeButton.setVisibility(View.VISIBLE);
                }, throwable -> {
                    // If the feed cannot be read, the subscribe button is hidden, so no subscribe
                    // action is offered.
                    subscribeButton.setVisibility(View.GONE);
                }));
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // The toolbar's navigation arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener((view) -> {
            onBackPressed();
        });

        subscribeButton.setOnClickListener(view -> {
            subscribeOrUnsubscribe();
        });
    }

    /**
     * The adapter gets the channel url both through its constructor and through the setter, then
     * the tabs are bound to the pager's pages.
     */
    private void setupViewPager() {
        ChannelViewPagerAdapter pagerAdapter = new ChannelViewPagerAdapter(getChildFragmentManager(), url);
        pagerAdapter.setChannelUrl(url);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initViews(View v, Bundle savedInstanceState) {
        super.initViews(v, savedInstanceState);

        // Making this toolbar the support action bar lets onCreateOptionsMenu configure it through
        // activity.getSupportActionBar().
        activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(name);

        setupViewPager();

        // channelId must be set before the preference lookup and the request below, because both
        // use it.
        channelId = AppUtils.getChannelId(url);

        // Read once here and passed to both loading paths so that each sets the bell from the same
        // value.
        boolean ignoreChannelNotification = PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(channelId);

        // The try block catches exceptions thrown while building or starting the request; errors
        // raised later by the request go to the error consumer. Both cases fall back to the
        // extractor.
        try {
            final ChannelInfoRequest channelInfoRequest = new ChannelInfoRequest();
            channelInfoRequest.browseId = channelId;

            compositeDisposable.add(Retrofit2.restApi().getChannelInfo(channelInfoRequest)
                    .compose(Retrofit2.applySchedulers())
                    .subscribe(response -> {
                        // The title comes from the name passed in, not from the response.
                        channelTitle.setText(name);
                        // get subscription status
                        if (AppUtils.isLoggedIn()) {
                            getSubscriptionStatus(ignoreChannelNotification);
                        }
                        // Reads the body as a string and descends header, pageHeaderRenderer,
                        // content; a body that is not JSON makes the callback fail here.
                        final JsonObject responseObject = JsonUtils.toJsonObject(response.string())
                                .getObject("header")
                                .getObject("pageHeaderRenderer")
                                .getObject("content");

                        if (responseObject != null) {
                            final JsonObject pageHeaderViewModel = responseObject.getObject("pageHeaderViewModel");
                            if (pageHeaderViewModel != null) {
                                final JsonArray avatarSources = pageHeaderViewModel.getObject("image")
                                        .getObject("decoratedAvatarViewModel")
                                        .getObject("avatar")
                                        .getObject("avatarViewModel")
                                        .getObject("image")
                                        .getArray("sources");
                                if (avatarSources != null && !avatarSources.isEmpty()) {
                                    // Takes the last avatar source; for three sources that is
                                    // index 2. A missing url key gives null.
                                    String imageUrl = avatarSources.getObject(avatarSources.size() - 1).getString("url", null);
                                    ImageUtils.loadAvatar(activity, channelAvatar, imageUrl);
                                }

                                final JsonArray bannerSources = pageHeaderViewModel.getObject("banner")
                                        .getObject("imageBannerViewModel")
                                        .getObject("image")
                                        .getArray("sources");
                                if (bannerSources != null && !bannerSources.isEmpty()) {
                                    // Banner uses the same rule as the avatar: the last entry of
                                    // the sources list.
                                    String imageUrl = bannerSources.getObject(bannerSources.size() - 1).getString("url", null);
                                    ImageUtils.loadChannelBanner(activity, channelBanner, imageUrl);
                                }

                                final JsonObject metadataRows = pageHeaderViewModel.getObject("metadata")
                                        .getObject("contentMetadataViewModel");
                                if (metadataRows != null) {
                                    final JsonArray metadataParts = metadataRows.getArray("metadataRows");
                                    // The subscriber text is expected in the second metadata row
                                    // (index 1), first part, text.content, so at least two rows
                                    // are required. The server's text is shown as it is, without
                                    // local formatting.
                                    if (metadataParts != null && !metadataParts.isEmpty() && metadataParts.size() > 1) {
                                        String subscriberCount = metadataParts.getObject(1).getArray("metadataParts")
                                                .getObject(0)
                                                .getObject("text")
                                                .getString("content", null);
                                        channelSubscriberView.setText(subscriberCount);
                                    }
                                }
                            }
                        }
                    }, error -> {
                        // fall back to the extractor
                        extractedChannelInfo(ignoreChannelNotification);
                    }));
        } catch (Exception e) {
            // fall back to the extractor
            extractedChannelInfo(ignoreChannelNotification);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so the back press is treated as handled even when there is no
        // fragment manager to pop.
        if (getFM() != null) {
            getFM().popBackStack();
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's options-menu callbacks below are not invoked.
        setHasOptionsMenu(true);
        // Get NewPipe serviceID
        serviceId = Constants.YOUTUBE_SERVICE_ID;

        // On recreation url and name come from the bundle saved in onSaveInstanceState; a missing
        // key gives an empty string.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString(Extra.URL.name(), "");
            name = savedInstanceState.getString(Extra.NAME.name(), "");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        // Adds the channel menu, which holds the search and share items handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.menu_channel, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_channel_pager, container, false);
        // The bound view fields are usable only after this call, so initViews and initListeners
        // must run later.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so that their callbacks do not write to views that are gone. A
        // disposable added to a disposed CompositeDisposable is disposed immediately.
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_item_search) {
            // Opens search with an empty query on the YouTube service, whatever serviceId holds.
            NavigationHelper.openSearchFragment(activity.getSupportFragmentManager(), Constants.YOUTUBE_SERVICE_ID, "");
        } else if (item.getItemId() == R.id.menu_item_share) {
            // Shares the name and the url on two lines, for example "My Channel" followed by a
            // line break and the channel url.
            SharedUtils.shareUrl(activity, name + "\n" + url);
        }
        // The base result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // Restores the same keys that onSaveInstanceState writes, defaulting to an empty string.
        url = savedState.getString(Extra.URL.name(), "");
        name = savedState.getString(Extra.NAME.name(), "");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys are the Extra constant names, so the save and restore sides must use the same enum.
        outState.putString(Extra.URL.name(), url);
        outState.putString(Extra.NAME.name(), name);
    }

    /**
     * The subscribed state is read from the button's visible text: if it equals the subscribe
     * title, a subscribe request is sent; any other text opens the notification and unsubscribe
     * dialog. Logged-out users are sent to login instead.
     */
    private void subscribeOrUnsubscribe() {
        if (AppUtils.isLoggedIn()) {
            if (subscribeText.getText().toString().equals(getString(R.string.subscribe_button_title))) {
                SubscribeRequest subscribeRequest = new SubscribeRequest();
                // The id is computed from url again; it is the same value initViews stored in
                // channelId.
                subscribeRequest.channelIds = Collections.singletonList(AppUtils.getChannelId(url));
                compositeDisposable.add(Retrofit2.restApi().subscribe(subscribeRequest)
                        .compose(Retrofit2.applySchedulers())
                        .subscribe(result -> {
                            Toast.makeText(activity, R.string.subscription_added, Toast.LENGTH_SHORT).show();
                            // The ignore preference is read again here so that a channel whose
                            // notifications were ignored before keeps the off icon after
                            // resubscribing.
                            boolean ignoredNotification = PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(channelId);
                            subscribeText.setText(R.string.subscribed_button_title);
                            notificationBell.setImageResource(ignoredNotification ? R.drawable.icon_notify_off : R.drawable.icon_notify_on);
                            notificationBell.setVisibility(View.VISIBLE);
                            notificationMore.setVisibility(View.VISIBLE);
                        }, throwable -> {
                        }));
            } else {
                // show popup notification configure
                final SubscribeMenuDialogFragment subscribeMenuDialogFragment = new SubscribeMenuDialogFragment(new SubscribeMenuDialogFragment.Listener() {
                    @Override
                    public void addIgnoreNotification() {
                        // Stores the channel as ignored and switches the bell to the off icon at
                        // once; no server request is made.
                        PreferenceHelper.INSTANCE.addIgnoreNotificationChannel(channelId);
                        notificationBell.setImageResource(R.drawable.icon_notify_off);
                    }

                    @Override
                    public void removeIgnoreNotification() {
                        PreferenceHelper.INSTANCE.removeIgnoreNotificationChannel(channelId);
                        // Removes the ignore entry so the bell shows notifications on.
                        notificationBell.setImageResource(R.drawable.icon_notify_on);
                    }

                    @Override
                    public void unsubscribe() {
                        UnsubscribeRequest unsubscribeRequest = new UnsubscribeRequest();
                        unsubscribeRequest.channelIds = Collections.singletonList(channelId);
                        compositeDisposable.add(Retrofit2.restApi().unsubscribe(unsubscribeRequest)
                                .compose(Retrofit2.applySchedulers())
                                .subscribe(result -> {
                                    Toast.makeText(activity, R.string.subscription_removed, Toast.LENGTH_SHORT).show();
                                    // Clearing the ignore entry on unsubscribe means a later
                                    // subscribe starts with the bell on.
                                    PreferenceHelper.INSTANCE.removeIgnoreNotificationChannel(channelId);
                                    subscribeText.setText(R.string.subscribe_button_title);
                                    notificationBell.setVisibility(View.GONE);
                                    notificationMore.setVisibility(View.GONE);
                                }, throwable -> Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()));
                    }
                });
                // The dialog is attached to the activity's fragment manager, not to the child
                // fragment manager.
                subscribeMenuDialogFragment.show(activity.getSupportFragmentManager(), "SubscribeMenuDialogFragment");
            }
        } else {
            // Uses getFM(), the same manager that onBackPressed pops.
            NavigationHelper.openLoginFragment(getFM());
        }
    }

    /**
     * Must run before initViews, because initViews reads url and name to build the pager, the
     * channel id and the title.
     */
    public void setInitialData(int serviceId, String url, String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
        // The toolbar is bound by ButterKnife, so this works only after onCreateView has run.
        toolbar.setTitle(title);
    }

    /**
     * Constant names serve as bundle keys for url and name across instance-state save and restore.
     */
    public enum Extra {
        URL, NAME
    }
}
