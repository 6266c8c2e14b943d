/*
 * Runs the periodic check for new videos. When the user is signed in and notifications are on, it
 * loads the first page of the subscriptions feed and stores the newest video id as the last one
 * seen. It then collects the videos above the previously seen one whose channel is not silenced,
 * writes them to the local database as unviewed history, and hands them to NotificationHelper to
 * notify. A failed fetch asks WorkManager to retry; every other exit reports success.
 */
package com.tortedex.app.settings.notifications;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tortedex.app.database.AppDatabase;
import com.tortedex.app.database.history.model.StreamHistoryEntity;
import com.tortedex.app.database.stream.model.StreamEntity;
import com.tortedex.app.fragments.subscription.feeds.FeedsInfo;
import com.tortedex.app.settings.PreferenceHelper;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * The periodic check for new videos: loads the first page of the subscriptions feed, keeps the
 * videos above the last seen one whose channel is not silenced, stores them in the local
 * history as not yet viewed (the notifications screen lists them from there) and notifies.
 */
public class NotificationWorker extends Worker {

    public NotificationWorker(@NonNull final Context context,
                              @NonNull final WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        final Context context = getApplicationContext();
        // Signed out there is no subscriptions feed to check.
        if (!NotificationHelper.areNotificationsEnabled(context) || !AppUtils.isLoggedIn()) {
            return Result.success();
        }

        final List<StreamInfoItem> feed;
        try {
            // Any failure in the fetch asks WorkManager to retry later with backoff.
            feed = FeedsInfo.getInfo(NewPipe.getService(Constants.YOUTUBE_SERVICE_ID),
                    Constants.getSiteUrl() + "feed/subscriptions/").getRelatedItems();
        } catch (final Exception e) {
            return Result.retry();
        }
        if (feed.isEmpty()) {
            return Result.success();
        }

        final String lastSeenId = PreferenceHelper.INSTANCE.getLastSeenVideoId();
        // The newest id is saved before filtering, so the next check starts from here even when
        // nothing is notified this time.
        PreferenceHelper.INSTANCE.setLastSeenVideoId(AppUtils.getVideoId(feed.get(0).getUrl()));
        // Without a last seen video (none stored at sign-in) this check only sets it.
        if (lastSeenId == null) {
            return Result.success();
        }

        // The feed is newest first: what comes before the last seen video is new.
        final List<StreamInfoItem> newStreams = new ArrayList<>();
        // If the last seen video has dropped off the first page, every item on the page counts as
        // new.
        for (final StreamInfoItem item : feed) {
            if (lastSeenId.equals(AppUtils.getVideoId(item.getUrl()))) {
                break;
            }
            // Items from silenced channels are skipped but do not stop the scan.
            if (!PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(
                    AppUtils.getChannelId(item.getUploaderUrl()))) {
                newStreams.add(item);
            }
        }
        if (newStreams.isEmpty()) {
            return Result.success();
        }

        // History is written before the notification is posted, so the notifications screen can
        // already list what the notification names.
        record(AppDatabase.getInstance(context), newStreams);
        NotificationHelper.showNewStreams(context, newStreams);
        return Result.success();
    }

    /**
     * Stores each stream with one history row that is not viewed. The rows' times keep the feed
     * order, newest first; a stream that already has history is left as it is.
     */
    private static void record(final AppDatabase database, final List<StreamInfoItem> streams) {
        // One timestamp for the whole batch; for example, three streams get now, now-1 and now-2
        // ms, so sorting by time keeps the feed order.
        final long now = System.currentTimeMillis();
        database.runInTransaction(() -> {
            for (int i = 0; i < streams.size(); i++) {
                final StreamInfoItem item = streams.get(i);
                // The same StreamInfoItem fields fill both the stream row and, through firstUrl,
                // its avatar and thumbnail.
                long streamId = database.streamDAO().silentInsert(new StreamEntity(
                        item.getServiceId(), item.getUrl(), item.getName(), item.getStreamType(),
                        item.getDuration(), item.getUploaderName(),
                        AppUtils.getChannelId(item.getUploaderUrl()),
                        firstUrl(item.getUploaderAvatars()), firstUrl(item.getThumbnails())));
                // A result of -1 is taken to mean the row already exists, and its id is looked up
                // by service and URL.
                if (streamId == -1) {
                    streamId = database.streamDAO().getStreamId(item.getServiceId(), item.getUrl());
                }
                // Only a stream with no history at all gets the unviewed row.
                if (database.streamHistoryDAO().getLatestEntry(streamId) == null) {
                    database.streamHistoryDAO().insert(
                            new StreamHistoryEntity(streamId, new Date(now - i), 0, 0));
                }
            }
        });
    }

    private static String firstUrl(final List<Image> images) {
        // Returns null when the list is missing or empty.
        return images == null || images.isEmpty() ? null : images.get(0).getUrl();
    }
}
