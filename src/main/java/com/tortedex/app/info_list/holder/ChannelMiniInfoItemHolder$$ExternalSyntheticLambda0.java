/*
 * A single click listener that handles three kinds of click, chosen by classId: selecting a
 * channel, opening the notification and subscription menu for a channel, or forwarding a playlist
 * click. The holder and value given to the constructor must match the classId, because each branch
 * casts them to its own types. Those pairs are a ChannelMiniInfoItemHolder with a ChannelInfoItem,
 * a ChannelMiniInfoItemHolder with a String channel id, or a PlaylistMiniInfoItemHolder with a
 * PlaylistInfoItem.
 */
package com.tortedex.app.info_list.holder;

import android.view.View;
import android.widget.Toast;

import com.tortedex.app.R;
import com.tortedex.app.dialogs.SubscribeMenuDialogFragment;
import com.tortedex.app.models.request.channel.UnsubscribeRequest;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.settings.PreferenceHelper;
import com.tortedex.app.util.AppUtils;

import java.io.Serializable;
import java.util.Collections;

import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;

public final class ChannelMiniInfoItemHolder$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final InfoItemHolder holder;
    public final Serializable value;
    // 0: channel click, 1: notification settings, anything else: playlist click
    public final int classId;

    public ChannelMiniInfoItemHolder$$ExternalSyntheticLambda0(InfoItemHolder holder, Serializable value, int classId) {
        this.classId = classId;
        this.holder = holder;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A holder or value that does not match the chosen classId throws ClassCastException when
        // the view is clicked, not when the listener is built.
        switch (this.classId) {
            case 0:
                ChannelMiniInfoItemHolder channelHolder = (ChannelMiniInfoItemHolder) this.holder;
                ChannelInfoItem item = (ChannelInfoItem) this.value;
                // The listener is looked up at click time, so a click made before the builder has
                // one does nothing.
                if (channelHolder.itemBuilder.getOnChannelSelectedListener() != null) {
                    channelHolder.itemBuilder.getOnChannelSelectedListener().selected(item);
                    return;
                }
                return;
            case 1:
                final ChannelMiniInfoItemHolder holder2 = (ChannelMiniInfoItemHolder) this.holder;
                final String channelId = (String) this.value;
                // The dialog callbacks capture channelId and holder2, so preference changes and
                // bell icon updates apply to the channel this listener was built for.
                new SubscribeMenuDialogFragment(new SubscribeMenuDialogFragment.Listener() {
                    @Override
                    public void removeIgnoreNotification() {
                        PreferenceHelper.INSTANCE.removeIgnoreNotificationChannel(channelId);
                        holder2.notificationBell.setImageResource(R.drawable.icon_notify_on);
                    }

                    @Override
                    public void addIgnoreNotification() {
                        PreferenceHelper.INSTANCE.addIgnoreNotificationChannel(channelId);
                        holder2.notificationBell.setImageResource(R.drawable.icon_notify_off);
                    }

                    @Override
                    public void unsubscribe() {
                        // Unsubscribes from just this one channel, wrapped in a one-element list.
                        UnsubscribeRequest request = new UnsubscribeRequest();
                        request.channelIds = Collections.singletonList(channelId);
                        // The call is added to the holder's compositeDisposable. On success it
                        // shows a toast, drops any ignore-notification entry for the channel, and
                        // asks the listener, if set, to reload. Its error callback does nothing.
                        holder2.compositeDisposable.add(Retrofit2.restApi().unsubscribe(request)
                                .compose(Retrofit2.applySchedulers())
                                .subscribe(
                                        body -> {
                                            Toast.makeText(holder2.itemRoot.getContext(), R.string.subscription_removed, Toast.LENGTH_SHORT).show();
                                            PreferenceHelper.INSTANCE.removeIgnoreNotificationChannel(channelId);
                                            if (holder2.itemBuilder.getOnChannelSelectedListener() != null) {
                                                holder2.itemBuilder.getOnChannelSelectedListener().reloadData();
                                            }
                                        },
                                        throwable -> {
                                        }
                                ));
                    }
                }).show(AppUtils.getFragmentManager(holder2.itemRoot.getContext()), "SubscribeMenuDialogFragment");
                return;
            default:
                // Every classId other than 0 and 1, negative values included, takes the playlist
                // path, which passes the clicked view along with the holder and item.
                PlaylistMiniInfoItemHolder.$r8$lambda$HWKz3mW58YSDEmd2yYbk8d2wV8Q((PlaylistMiniInfoItemHolder) this.holder, (PlaylistInfoItem) this.value, view);
                return;
        }
    }
}
