/*
 * Binds a ChannelInfoItem into a channel row: a title with an optional verified badge, a
 * subscriber and stream count line, an avatar, and a click that reports the channel to the
 * builder's listener. Layouts that also contain notification_settings and notification_bell get a
 * bell that reflects the stored ignore-notification preference. They also get a menu that can
 * toggle that preference or unsubscribe through the REST API. The builder supplies the context and
 * the OnChannelSelectedListener, which is read at click time rather than at bind time.
 */
package com.tortedex.app.info_list.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortedex.app.App;
import com.tortedex.app.R;
import com.tortedex.app.dialogs.SubscribeMenuDialogFragment;
import com.tortedex.app.info_list.InfoItemBuilder;
import com.tortedex.app.models.request.channel.UnsubscribeRequest;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.settings.PreferenceHelper;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.ImageUtils;
import com.tortedex.app.util.Localization;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;

public class ChannelMiniInfoItemHolder extends InfoItemHolder {
    /**
     * Holds the unsubscribe network calls started from this holder's menu.
     */
    @NonNull
    final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CircleImageView itemThumbnailView;
    public final TextView itemTitleView;
    public final TextView itemChannelDescriptionView;
    public final View itemRoot;
    /**
     * These two are null when the inflated layout lacks their ids, because findViewById returns
     * null in that case; updateFromItem skips the notification UI unless both are found.
     */
    @Nullable
    public final View notificationSettings;
    @Nullable
    public final ImageView notificationBell;

    /**
     * Any layout passed through the three-argument constructor needs itemThumbnailView,
     * itemTitleView, itemChannelDescriptionView and itemRoot, because updateFromItem uses them
     * without null checks.
     */
    public ChannelMiniInfoItemHolder(InfoItemBuilder infoItemBuilder, ViewGroup parent) {
        this(infoItemBuilder, R.layout.list_channel_mini_item, parent);
    }

    public ChannelMiniInfoItemHolder(InfoItemBuilder infoItemBuilder, int layoutId, ViewGroup parent) {
        super(infoItemBuilder, layoutId, parent);

        itemThumbnailView = itemView.findViewById(R.id.itemThumbnailView);
        itemTitleView = itemView.findViewById(R.id.itemTitleView);
        itemChannelDescriptionView = itemView.findViewById(R.id.itemChannelDescriptionView);
        itemRoot = itemView.findViewById(R.id.itemRoot);
        notificationSettings = itemView.findViewById(R.id.notification_settings);
        notificationBell = itemView.findViewById(R.id.notification_bell);
    }

    public String getStreamCount(ChannelInfoItem item) {
        return Localization.localizeStreamCount(itemBuilder.getContext(), item.getStreamCount());
    }

    /**
     * A negative subscriber count is treated as unknown and shown as the no_subscribers string.
     * Zero and above are shortened by Localization, so -1 gives the no_subscribers text while 0 is
     * formatted as a count.
     */
    public String getSubscribers(ChannelInfoItem item) {
        if (item.getSubscriberCount() >= 0) {
            return Localization.shortSubscriberCount(itemBuilder.getContext(), item.getSubscriberCount());
        } else {
            return itemBuilder.getContext().getString(R.string.no_subscribers);
        }
    }

    @Override
    public void updateFromItem(final InfoItem infoItem) {
        // Items of any other type are ignored, and the row keeps whatever it was last bound to.
        if (!(infoItem instanceof ChannelInfoItem)) return;
        final ChannelInfoItem item = (ChannelInfoItem) infoItem;

        itemTitleView.setText(item.getName());
        // Passing 0 as the end drawable clears a badge left over when this holder was last bound
        // to a verified channel.
        itemTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.isVerified() ? R.drawable.ic_verified : 0, 0);

        itemChannelDescriptionView.setText(getStreamCount(item));

        // The combined line appears only when the stream count is known; a count of -1 leaves only
        // the subscriber text.
        if (item.getStreamCount() >= 0) {
            itemChannelDescriptionView.setText(
                    Localization.concatenateStrings(getSubscribers(item), getStreamCount(item)));
        } else {
            itemChannelDescriptionView.setText(getSubscribers(item));
        }

        ImageUtils.loadAvatar(App.getAppContext(), itemThumbnailView, item.getThumbnails());

        // The listener is set on every bind, so a click reports the item currently shown, not an
        // item from an earlier bind of this reused holder.
        itemRoot.setOnClickListener(v -> {
            if (itemBuilder.getOnChannelSelectedListener() != null) {
                itemBuilder.getOnChannelSelectedListener().selected(item);
            }
        });

        if (notificationSettings != null && notificationBell != null) {
            // The id derived from the item URL keys both the ignore-notification preference and
            // the unsubscribe request.
            String channelId = AppUtils.getChannelId(item.getUrl());
            boolean isNotificationIgnorable = PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(channelId);
            // The bell shows off when the channel is in the ignore set and on otherwise; the
            // dialog callbacks below keep the icon and the preference in step.
            notificationBell.setImageResource(isNotificationIgnorable ? R.drawable.icon_notify_off : R.drawable.icon_notify_on);
            notificationSettings.setOnClickListener(v -> {
                new SubscribeMenuDialogFragment(new SubscribeMenuDialogFragment.Listener() {
                    @Override
                    public void removeIgnoreNotification() {
                        PreferenceHelper.INSTANCE.removeIgnoreNotificationChannel(channelId);
                        notificationBell.setImageResource(R.drawable.icon_notify_on);
                    }

                    @Override
                    public void addIgnoreNotification() {
                        PreferenceHelper.INSTANCE.addIgnoreNotificationChannel(channelId);
                        notificationBell.setImageResource(R.drawable.icon_notify_off);
                    }

                    // Unsubscribes only this channel. On success it shows a toast, drops any
                    // ignore entry for the channel, and asks the listener, if set, to reload. An
                    // error shows a generic failure toast.
                    @Override
                    public void unsubscribe() {
                        UnsubscribeRequest request = new UnsubscribeRequest();
                        request.channelIds = Collections.singletonList(channelId);
                        compositeDisposable.add(Retrofit2.restApi().unsubscribe(request)
                                .compose(Retrofit2.applySchedulers())
                                .subscribe(
                                        body -> {
                                            Toast.makeText(itemRoot.getContext(), R.string.subscription_removed, Toast.LENGTH_SHORT).show();
                                            PreferenceHelper.INSTANCE.removeIgnoreNotificationChannel(channelId);
                                            if (itemBuilder.getOnChannelSelectedListener() != null) {
                                                itemBuilder.getOnChannelSelectedListener().reloadData();
                                            }
                                        },
                                        throwable -> Toast.makeText(itemRoot.getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                                ));
                    }
                }).show(AppUtils.getFragmentManager(itemRoot.getContext()), "SubscribeMenuDialogFragment");
            });
        }
    }
}
