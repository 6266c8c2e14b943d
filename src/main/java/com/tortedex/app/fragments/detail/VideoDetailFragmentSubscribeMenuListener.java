/*
 * Carries out the subscribe menu's choices for the channel shown in the detail fragment:
 * unsubscribing through the REST API and switching the channel's ignore-notification preference.
 * It keeps no state of its own and reads channelId, activity, binding and disposables from the
 * fragment at each call, so those must be set before any menu action fires. The notification
 * changes take effect at once on the calling thread, while unsubscribe answers later through
 * onUnsubscribed or onUnsubscribeError.
 */
package com.tortedex.app.fragments.detail;

import android.view.View;
import android.widget.Toast;

import com.tortedex.app.R;
import com.tortedex.app.dialogs.SubscribeMenuDialogFragment;
import com.tortedex.app.models.request.channel.UnsubscribeRequest;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.settings.PreferenceHelper;

import java.util.Collections;

import okhttp3.ResponseBody;

/**
 * This handles subscribe menu actions for the channel held in fragment.channelId.
 */
class VideoDetailFragmentSubscribeMenuListener implements SubscribeMenuDialogFragment.Listener {
    /**
     * The fragment whose fields every action reads; the listener relies on it for the channel id,
     * the views and the subscription container.
     */
    final VideoDetailFragment fragment;

    public VideoDetailFragmentSubscribeMenuListener(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }

    /**
     * This runs after a successful unsubscribe. It shows a short toast, clears the channel's
     * ignore-notification entry, and resets the button to the subscribe label with the bell and
     * more controls hidden.
     */
    void onUnsubscribed(ResponseBody responseBody) {
        Toast.makeText(this.fragment.activity, R.string.subscription_removed, Toast.LENGTH_SHORT).show();
        // Dropping the ignore entry here means no ignore flag is left behind for a channel that is
        // no longer subscribed.
        PreferenceHelper.INSTANCE.removeIgnoreNotificationChannel(this.fragment.channelId);
        this.fragment.binding.subscribeText.setText(R.string.subscribe_button_title);
        this.fragment.binding.subscribeText.setVisibility(View.VISIBLE);
        this.fragment.binding.notificationBell.setVisibility(View.GONE);
        this.fragment.binding.notificationMore.setVisibility(View.GONE);
    }

    /**
     * The throwable is not inspected: every failure gives the same generic toast, and the button
     * keeps its subscribed look because nothing here touches the views.
     */
    void onUnsubscribeError(Throwable throwable) {
        Toast.makeText(this.fragment.activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unsubscribe() {
        UnsubscribeRequest unsubscribeRequest = new UnsubscribeRequest();
        // The request takes a list of ids, but here it always holds exactly the one current
        // channel.
        unsubscribeRequest.channelIds = Collections.singletonList(this.fragment.channelId);
        // The subscription is kept in fragment.disposables with the fragment's other
        // subscriptions. Success goes to onUnsubscribed, and errors to onUnsubscribeError.
        this.fragment.disposables.add(Retrofit2.restApi().unsubscribe(unsubscribeRequest).compose(Retrofit2.applySchedulers()).subscribe(this::onUnsubscribed, this::onUnsubscribeError));
    }

    /**
     * The preference and the bell icon change together, so removing the ignore entry shows the
     * notify-on icon.
     */
    @Override
    public void removeIgnoreNotification() {
        PreferenceHelper.INSTANCE.removeIgnoreNotificationChannel(this.fragment.channelId);
        this.fragment.binding.notificationBell.setImageResource(R.drawable.icon_notify_on);
    }

    @Override
    public void addIgnoreNotification() {
        // Mirrors removeIgnoreNotification: the stored entry and the off icon are changed
        // together, so the bell matches the preference.
        PreferenceHelper.INSTANCE.addIgnoreNotificationChannel(this.fragment.channelId);
        this.fragment.binding.notificationBell.setImageResource(R.drawable.icon_notify_off);
    }
}
