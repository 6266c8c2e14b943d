/*
 * Keeps one unique periodic WorkManager job that runs NotificationWorker, using the frequency,
 * network type and on/off switch stored in the default preferences. enqueueWork cancels the job
 * when notifications are off. Otherwise it enqueues the job under a fixed name, so calling it
 * again replaces the schedule or keeps it, as the caller's policy says. The worker calls
 * showNewStreams with what it found, which posts one notification under a fixed id, so each new
 * notification replaces the last.
 */
package com.tortedex.app.settings.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.preference.PreferenceManager;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Schedules the periodic check for new videos of the subscriptions ({@link NotificationWorker})
 * as the notification settings say, and posts the notification of what a check found.
 */
public final class NotificationHelper {
    /**
     * The unique work name; enqueueing again under it follows the given policy instead of adding a
     * second job.
     */
    private static final String WORK_NAME = "new_streams_check";
    /**
     * The same id names the notification channel and the notification's target channel.
     */
    private static final String CHANNEL_ID = "new_streams";
    /**
     * A fixed id, so each new notification replaces the previous one; it is also the PendingIntent
     * request code.
     */
    private static final int NOTIFICATION_ID = 2001;

    private NotificationHelper() {
    }

    /**
     * Schedules the check with the stored frequency and network, or cancels it when
     * notifications are turned off.
     */
    public static void enqueueWork(final Context context, final ExistingPeriodicWorkPolicy policy) {
        final WorkManager workManager = WorkManager.getInstance(context);
        // Turning notifications off cancels any scheduled check.
        if (!areNotificationsEnabled(context)) {
            workManager.cancelUniqueWork(WORK_NAME);
            return;
        }

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The stored values are minutes (checking_frequency_values) and "any" or "unmetered".
        final long minutes = Long.parseLong(preferences.getString(
                context.getString(R.string.checking_frequency_key), "360"));
        // Any stored value other than unmetered allows any connection.
        final NetworkType networkType = "unmetered".equals(preferences.getString(
                context.getString(R.string.required_network_key), "any"))
                ? NetworkType.UNMETERED : NetworkType.CONNECTED;

        final PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(
                NotificationWorker.class, minutes, TimeUnit.MINUTES)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(networkType).build())
                .build();
        // The caller's policy decides whether an existing job is kept or replaced by one with
        // these settings.
        workManager.enqueueUniquePeriodicWork(WORK_NAME, policy, request);
    }

    /**
     * Defaults to on when the switch has never been set.
     */
    static boolean areNotificationsEnabled(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.notification_toggle_key), true);
    }

    /**
     * One notification for the new videos: with a single video it opens that video, with more
     * it opens the notifications screen.
     */
    static void showNewStreams(final Context context, final List<StreamInfoItem> streams) {
        final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Also returns when the system blocks the app's notifications.
        if (streams.isEmpty() || !manager.areNotificationsEnabled()) {
            return;
        }
        // Notification channels exist from Android O on; creating an existing channel again only
        // updates its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID,
                            context.getString(R.string.new_streams_notification_channel),
                            NotificationManager.IMPORTANCE_DEFAULT));
        }

        final Intent intent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final String title;
        final String text;
        // A single video gets the uploader as the title, the video name as the text, and extras
        // that open that video.
        if (streams.size() == 1) {
            final StreamInfoItem stream = streams.get(0);
            title = stream.getUploaderName();
            text = stream.getName();
            intent.putExtra("key_link_type", StreamingService.LinkType.STREAM);
            intent.putExtra("key_service_id", stream.getServiceId());
            intent.putExtra("key_url", stream.getUrl());
            intent.putExtra("key_title", stream.getName());
            intent.putExtra("key_stream_info", stream);
        } else {
            // For example, three videos give the plural title with 3 and their names joined by
            // commas.
            title = context.getString(R.string.new_streams_notification_title, streams.size());
            final List<String> names = new ArrayList<>();
            for (final StreamInfoItem stream : streams) {
                names.add(stream.getName());
            }
            text = TextUtils.join(", ", names);
            intent.putExtra("notification_screen", true);
        }

        // FLAG_IMMUTABLE is only available from M. FLAG_UPDATE_CURRENT makes a pending intent with
        // the same request code take the new extras.
        final int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notifications)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, intent, flags));
        // Posting under the fixed id replaces any earlier new-videos notification.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
