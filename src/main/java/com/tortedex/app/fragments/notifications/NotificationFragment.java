/*
 * Shows the signed-in user's stream statistics as a list of notifications. When the user is logged
 * in, startLoading subscribes to the record manager's statistics flow; otherwise it shows the
 * sign-in view. Each list the flow emits goes to handleResult, which clears the adapter and then
 * either shows the empty state or adds the entries that processResult has filtered and sorted. The
 * subscriber asks for one list at a time and keeps its Subscription in databaseSubscription, which
 * resetFragment and onDestroyView cancel. Tapping an entry opens its video and records a view, and
 * the overflow action opens a menu that can hide the entry or mute its uploader.
 */
package com.tortedex.app.fragments.notifications;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.tortedex.app.R;
import com.tortedex.app.database.LocalItem;
import com.tortedex.app.database.stream.StreamStatisticsEntry;
import com.tortedex.app.dialogs.NotificationsMenuDialogFragment;
import com.tortedex.app.fragments.BackPressable;
import com.tortedex.app.local.BaseLocalListFragment;
import com.tortedex.app.local.history.HistoryRecordManager;
import com.tortedex.app.settings.PreferenceHelper;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.NavigationHelper;
import com.tortedex.app.util.OnClickGesture;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

public class NotificationFragment extends BaseLocalListFragment<List<StreamStatisticsEntry>, Void> implements BackPressable {

    @BindView(R.id.default_toolbar)
    Toolbar toolbar;
    @BindView(R.id.sign_in_state_view)
    View signInStateView;

    /**
     * Holds the one live database subscription. Each new onSubscribe replaces it, and it is
     * cancelled when the view is destroyed or the fragment is reset.
     */
    private Subscription databaseSubscription;
    /**
     * Valid only between onCreate, which builds it from the activity, and onDestroy, which clears
     * it.
     */
    HistoryRecordManager recordManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordManager = new HistoryRecordManager(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notifications, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void handleResult(@NonNull List<StreamStatisticsEntry> result) {
        super.handleResult(result);
        toolbar.setTitle(R.string.notifications);
        // With no adapter there is nowhere to put rows. Otherwise the list is cleared first, so
        // each emission replaces the shown rows instead of adding to them.
        if (itemListAdapter == null) return;
        itemListAdapter.clearStreamItemList();
        // An empty result hides the sign-in view and shows the empty state instead of rows.
        if (result.isEmpty()) {
            signInStateView.setVisibility(View.GONE);
            showEmptyState();
            return;
        }
        itemListAdapter.addItems(processResult(result));
        hideLoading();
    }

    /**
     * Pulls one list per request, so each database emission is handled before the next one is
     * asked for.
     */
    private Subscriber getHistoryObserver() {
        return new Subscriber<List<StreamStatisticsEntry>>() {
            @Override
            public void onSubscribe(Subscription s) {
                showLoading();
                // Cancels any earlier flow before adopting the new one, so repeated startLoading
                // calls don't leave two subscriptions writing into the same list.
                if (databaseSubscription != null) databaseSubscription.cancel();
                databaseSubscription = s;
                databaseSubscription.request(1);
            }

            @Override
            public void onNext(List<StreamStatisticsEntry> streams) {
                handleResult(streams);
                // The field is null once onDestroyView has cancelled it, and then no further lists
                // are requested.
                if (databaseSubscription != null) databaseSubscription.request(1);
            }

            @Override
            public void onError(Throwable exception) {
                NotificationFragment.this.onError(exception);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // A tap opens the stream's detail page and marks it viewed, and the overflow action opens
        // a menu for that entry.
        itemListAdapter.setSelectedListener(new OnClickGesture<LocalItem>() {
            @Override
            @SuppressLint("CheckResult")
            public void selected(LocalItem selectedItem) {
                if (selectedItem instanceof StreamStatisticsEntry) {
                    StreamStatisticsEntry entry = (StreamStatisticsEntry) selectedItem;
                    InfoItem infoItem = entry.toStreamInfoItem();
                    // Opens the detail page and then records one view for the stream id. The
                    // write's outcome is ignored because subscribe() gets no handlers.
                    NavigationHelper.openVideoDetailFragment(activity, getFM(), infoItem.getServiceId(), infoItem.getUrl(), infoItem.getName(), null, false);
                    //MAKE VIEWED
                    recordManager.viewedStreamHistory(entry.streamId, 1).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
            }

            @Override
            public void more(LocalItem selectedItem, View sharedView) {
                if (selectedItem instanceof StreamStatisticsEntry) {
                    final StreamStatisticsEntry entry = (StreamStatisticsEntry) selectedItem;
                    // The menu shows the uploader name, and its listener acts on this entry's
                    // stream id and uploader id.
                    NotificationsMenuDialogFragment fragment = new NotificationsMenuDialogFragment(entry.uploader, new NotificationsMenuDialogFragment.Listener() {

                        @Override
                        @SuppressLint("CheckResult")
                        public void hideNotification() {
                            // Deletes this entry's history row. Both the result and the error
                            // callbacks are empty.
                            recordManager.deleteStreamHistory(entry.streamId).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                            }, throwable -> {
                            });
                        }

                        @Override
                        public void turnOffNotificationFromChannel() {
                            // Adds the uploader id to the channels whose notifications are
                            // ignored. The shown list is not filtered again here.
                            PreferenceHelper.INSTANCE.addIgnoreNotificationChannel(entry.uploaderId);
                        }
                    });
                    fragment.show(getFM(), "NotificationsMenuDialogFragment");
                }
            }
        });
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        activity.setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.notifications);
    }

    @Override
    public boolean onBackPressed() {
        // Pops the back stack and returns true, which reports the back press as handled.
        getFM().popBackStack();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordManager = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the click listener and cancels the database flow, so no callbacks reach views that
        // no longer exist.
        if (itemListAdapter != null) itemListAdapter.unsetSelectedListener();
        if (databaseSubscription != null) databaseSubscription.cancel();
        databaseSubscription = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button behaves like back, and the call still returns the superclass result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title again on every resume, as initViews and handleResult also do.
        toolbar.setTitle(R.string.notifications);
    }

    @OnClick(R.id.button_sign_in)
    public void onSignIn() {
        NavigationHelper.openLoginFragment(getFM());
    }

    /**
     * Keeps only VIDEO_STREAM entries whose latest access date is not after now, sorted newest
     * first. Example: at noon, entries dated 10:00, 12:00 and 15:00 come out as 12:00 then 10:00,
     * and the 15:00 entry is dropped. The calendar is read once per element.
     */
    public List<StreamStatisticsEntry> processResult(List<StreamStatisticsEntry> results) {
        return Stream.of(results)
                .filter(r -> r.streamType == StreamType.VIDEO_STREAM)
                .filter(r -> r.latestAccessDate.getTime() <= Calendar.getInstance().getTimeInMillis())
                .sorted((o1, o2) -> o2.latestAccessDate.compareTo(o1.latestAccessDate))
                .collect(Collectors.toList());
    }

    @Override
    public void resetFragment() {
        super.resetFragment();
        // Stops the current flow but keeps the reference, so the next onSubscribe cancels it once
        // more before replacing it.
        if (databaseSubscription != null) databaseSubscription.cancel();
    }

    @Override
    public void startLoading(boolean forceLoad) {
        super.startLoading(forceLoad);
        // When the user is logged out, only the sign-in view is shown and nothing is loaded.
        if (AppUtils.isLoggedIn()) {
            signInStateView.setVisibility(View.GONE);
            recordManager.getStreamStatistics().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getHistoryObserver());
        } else {
            signInStateView.setVisibility(View.VISIBLE);
        }
    }
}
