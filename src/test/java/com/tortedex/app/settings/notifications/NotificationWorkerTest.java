/*
 * Checks the new-video check for subscriptions, both as one direct run of NotificationWorker and
 * as work scheduled at app start, using the test server's feed. The first test signs in, moves the
 * last-seen video id back and silences one channel. It then runs the check once, follows the
 * resulting notification into NotificationFragment, hides one entry, opens the other, and
 * recreates the activity with a menu open. The second test checks that the unique work
 * "new_streams_check" is enqueued on launch by default and cancelled on a later start with the
 * notification toggle off. A real PlayerService is bound before each test and stopped after it.
 */
package com.tortedex.app.settings.notifications;

import static com.tortedex.app.AppTestSupport.findFragment;
import static com.tortedex.app.AppTestSupport.idleUntil;
import static com.tortedex.app.AppTestSupport.layout;
import static com.tortedex.app.AppTestSupport.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.dialogs.NotificationsMenuDialogFragment;
import com.tortedex.app.fragments.detail.VideoDetailFragment;
import com.tortedex.app.fragments.notifications.NotificationFragment;
import com.tortedex.app.player.helper.PlayerHolder;
import com.tortedex.app.settings.PreferenceHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The check for new videos of the subscriptions, its schedule and the notifications it leaves. */
@RunWith(RobolectricTestRunner.class)
public class NotificationWorkerTest {
    /**
     * Titles of the two new videos as the server's feed gives them, in the newest-first order used
     * by both the notification text and the list.
     */
    private static final String LIVE_REPLAY = "Sunday live session (replay)";
    private static final String VIOLIN_DUET = "Violin duet: spring";

    /**
     * The Robolectric application, used for preferences, WorkManager and for restarting with
     * onCreate.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Binding the player service connects to a real PlayerService, as the system would do. */
    @Before
    public void connectPlayerService() {
        AppTestSupport.connectPlayerService();
    }

    @After
    public void stopPlayer() {
        // Stops the service after each test, so a video opened in one test does not leave a
        // running player for the next.
        PlayerHolder.getInstance().stopService();
    }

    @Test
    public void theCheckRecordsNewVideosOfSubscribedChannelsExceptSilencedOnesAndTheirNotificationOpensTheList()
            throws Exception {
        final ActivityController<MainActivity> controller = AppTestSupport.launch(MainActivity.class);
        final MainActivity activity = controller.get();
        AppTestSupport.signIn(activity);
        // Signing in marks the newest video of the feed as seen.
        assertTrue(idleUntil(() -> "qsLiveSess1".equals(PreferenceHelper.INSTANCE.getLastSeenVideoId()), 20000));

        // Seen up to the cello suite: since then Quiet Strings put out two videos and Hilltop
        // Kitchen one, but Hilltop Kitchen is silenced.
        PreferenceHelper.INSTANCE.setLastSeenVideoId("qsCelloSuit");
        // Silences Hilltop Kitchen by channel id, so its new video is left out of the
        // notification.
        PreferenceHelper.INSTANCE.addIgnoreNotificationChannel("UChilltopkitchen00000001");
        assertEquals(ListenableWorker.Result.success(), runCheck(activity.getApplicationContext()));
        // A successful check moves the last-seen id forward to the newest video again.
        assertEquals("qsLiveSess1", PreferenceHelper.INSTANCE.getLastSeenVideoId());

        final List<Notification> notifications = shadowOf((NotificationManager)
                activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Both new videos produce a single summary notification, not one each.
        assertEquals(1, notifications.size());
        final Notification notification = notifications.get(0);
        // Two, not three: the silenced channel's video is not counted.
        assertEquals("2 new videos", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(LIVE_REPLAY + ", " + VIOLIN_DUET,
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Tapping the notification opens the notifications screen, newest first, both unviewed.
        final Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        controller.newIntent(tap);
        shadowOf(Looper.getMainLooper()).idle();
        final NotificationFragment screen = findFragment(activity.getSupportFragmentManager(), NotificationFragment.class);
        assertNotNull(screen);
        final RecyclerView list = screen.requireView().findViewById(R.id.items_list);
        // Rows load asynchronously, so the test waits until at least two are bound before
        // comparing the first two titles.
        assertTrue(idleUntil(() -> rowTexts(list, R.id.itemVideoTitleView).size() >= 2, 10000));
        assertEquals(Arrays.asList(LIVE_REPLAY, VIOLIN_DUET), rowTexts(list, R.id.itemVideoTitleView).subList(0, 2));
        // A visible dot marks an entry that has not been viewed yet.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.dot).getVisibility());

        // Hide removes the first one.
        row(list, 0).findViewById(R.id.btn_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        findFragment(activity.getSupportFragmentManager(), NotificationsMenuDialogFragment.class)
                .requireView().findViewById(R.id.hide_notification).performClick();
        assertTrue(idleUntil(() -> !rowTexts(list, R.id.itemVideoTitleView).contains(LIVE_REPLAY), 10000));
        // After the hide, the remaining video moves up to position 0.
        assertEquals(VIOLIN_DUET, rowTexts(list, R.id.itemVideoTitleView).get(0));

        // Tapping the other opens the video and marks it viewed.
        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening a row puts VideoDetailFragment into the player holder; this depends on the
        // player service bound before the test.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_player_holder)
                instanceof VideoDetailFragment);
        // The dot is hidden once the view is recorded, which happens asynchronously.
        assertTrue(idleUntil(() -> row(list, 0).findViewById(R.id.dot).getVisibility() != View.VISIBLE, 10000));

        // A menu left open when the screen is rebuilt, as on rotation, closes instead of crashing.
        row(list, 0).findViewById(R.id.btn_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findFragment(activity.getSupportFragmentManager(), NotificationsMenuDialogFragment.class));
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findFragment(controller.get().getSupportFragmentManager(), NotificationsMenuDialogFragment.class));
    }

    @Test
    public void theStartSchedulesTheCheckWithDefaultSettingsAndCancelsItWithNotificationsOff() throws Exception {
        AppTestSupport.launch(MainActivity.class);
        assertTrue(checkScheduled());

        // commit() writes synchronously, so the toggle is stored before onCreate reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.notification_toggle_key), false).commit();
        // Calling onCreate again repeats the startup scheduling, which now reads the toggle as off
        // and cancels the work.
        app.onCreate(); // the next start
        assertFalse(checkScheduled());
    }

    private boolean checkScheduled() throws Exception {
        // Looks up the work by its unique name; any entry not yet finished counts as scheduled,
        // and cancelled work counts as finished.
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("new_streams_check").get()
                .stream().anyMatch(info -> !info.getState().isFinished());
    }

    /** One run of the worker, on a background thread as WorkManager runs it. */
    private static ListenableWorker.Result runCheck(Context context) throws Exception {
        // Built by hand with a random id, no input, no tags, run attempt 0, and an executor that
        // runs tasks on the calling thread.
        final WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run,
                null, null, null, null);
        // doWork is synchronous, so it runs on its own single thread; the 30 s limit on get fails
        // the test instead of letting it hang.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(() -> new NotificationWorker(context, parameters).doWork())
                    .get(30, TimeUnit.SECONDS);
        } finally {
            // Shut down in finally, so the thread ends whether doWork returned, threw or timed
            // out.
            executor.shutdown();
        }
    }

    /**
     * Only bound rows have a holder, so the position is scrolled to and laid out first; a position
     * with no bound holder throws a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
