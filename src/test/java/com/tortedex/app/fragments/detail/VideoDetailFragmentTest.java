/*
 * Runs the video detail sheet end to end under Robolectric. Each test launches MainActivity, taps
 * a home-feed row and waits for the detail fragment in fragment_player_holder to finish loading.
 * Started player services are not run on their own here. deliverPlayerIntents takes every started
 * service intent that carries a player type and passes it to the PlayerService controller
 * connected before each test. awaitMainPlayer repeats that until autoplay has given the player a
 * queue. The tests check autoplay and the mini player, the background and popup players, sharing,
 * downloading, and the comments and related tabs. After each test, PlayerHolder is asked to stop
 * the service.
 */
package com.tortedex.app.fragments.detail;

import static com.tortedex.app.AppTestSupport.findFragment;
import static com.tortedex.app.AppTestSupport.idleUntil;
import static com.tortedex.app.AppTestSupport.layout;
import static com.tortedex.app.AppTestSupport.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.download.ui.DownloadDialog;
import com.tortedex.app.fragments.comments.CommentsFragment;
import com.tortedex.app.fragments.dialog.SearchingAudioDialog;
import com.tortedex.app.fragments.home.HomeFragment;
import com.tortedex.app.player.Player;
import com.tortedex.app.player.PlayerService;
import com.tortedex.app.player.PlayerType;
import com.tortedex.app.player.helper.PlayerHolder;
import com.tortedex.app.util.Localization;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

/** The video detail sheet, opened from the home feed of MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailFragmentTest {
    /**
     * Must match the seeded title exactly, because clickRow and awaitDetails compare the full text
     * with equals.
     */
    private static final String SOURDOUGH = "Sourdough from scratch, step by step";
    /**
     * Only checked as a substring of stream and download URLs, never as a whole URL.
     */
    private static final String SOURDOUGH_ID = "hkSourdough";

    /**
     * Its shadow queues the service intents the app starts, which deliverPlayerIntents drains.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced before every test, so intents are always delivered to this test's service.
     */
    private ServiceController<PlayerService> service;
    /**
     * Set only by openFromHome; detail() and awaitDetails read it, so they can run only after
     * openFromHome.
     */
    private MainActivity activity;

    /** Binding the player service connects to a real PlayerService, as the system would do. */
    @Before
    public void connectPlayerService() {
        service = AppTestSupport.connectPlayerService();
    }

    @After
    public void stopPlayer() {
        PlayerHolder.getInstance().stopService();
    }

    /** Launches the app, taps the video with this title on the home feed and waits for its details. */
    private VideoDetailFragment openFromHome(String title) {
        activity = AppTestSupport.launch(MainActivity.class).get();
        final RecyclerView home = findFragment(activity.getSupportFragmentManager(), HomeFragment.class)
                .requireView().findViewById(R.id.items_list);
        // The feed loads asynchronously, so clicking before the title appears would end in
        // clickRow's "no row" error.
        assertTrue(idleUntil(() -> rowTexts(home, R.id.itemVideoTitleView).contains(title), 20000));
        clickRow(home, R.id.itemVideoTitleView, title);
        return awaitDetails(title);
    }

    private VideoDetailFragment awaitDetails(String title) {
        // All four checks are needed. The fragment can exist before its binding. An equal title
        // stops an earlier video's details from passing. A non-empty uploader and a visible
        // content root show that loading has finished, not just that the title was set.
        assertTrue(idleUntil(() -> {
            final VideoDetailFragment detail = detail();
            return detail != null && detail.binding != null
                    && title.equals(detail.binding.detailVideoTitleView.getText().toString())
                    && detail.binding.detailUploaderTextView.getText().length() > 0
                    && detail.binding.detailContentRootHiding.getVisibility() == View.VISIBLE;
        }, 20000));
        // The value checked inside the lambda is local to it, so the fragment is looked up again.
        return detail();
    }

    private VideoDetailFragment detail() {
        // Returns null until something is placed in fragment_player_holder, and the cast assumes
        // only this fragment type goes there.
        return (VideoDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_player_holder);
    }

    /**
     * RecyclerView only binds rows near the visible area. Each position is scrolled to and laid
     * out before its holder is read. A row with an itemRoot view is clicked there, otherwise on
     * its whole item view. An empty adapter, or no matching text, ends in AssertionError.
     */
    private static void clickRow(RecyclerView list, int textViewId, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            layout(list);
            final RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // The holder can still be null for a position that was not laid out; such a row is
            // skipped.
            final View view = holder == null ? null : holder.itemView.findViewById(textViewId);
            if (view != null && text.equals(((TextView) view).getText().toString())) {
                final View root = holder.itemView.findViewById(R.id.itemRoot);
                (root != null ? root : holder.itemView).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Hands the player intents the app started to the service, as the system would; returns them. */
    private List<Intent> deliverPlayerIntents() {
        // Drains the whole started-service queue. Intents without PLAYER_TYPE are dropped, and the
        // rest keep their start order, so get(0) is the first player request.
        final List<Intent> delivered = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.hasExtra(Player.PLAYER_TYPE)) {
                // Flags 0 and start id 1 are passed for every intent.
                service.withIntent(intent).startCommand(0, 1);
                delivered.add(intent);
            }
        }
        return delivered;
    }

    /** Waits until the autoplay after loading has handed the main player its queue. */
    private List<Intent> awaitMainPlayer(VideoDetailFragment detail) {
        // Each poll drains the queue, so intents are collected across polls. A list local to one
        // poll would lose those from earlier ones.
        final List<Intent> intents = new ArrayList<>();
        assertTrue(idleUntil(() -> {
            intents.addAll(deliverPlayerIntents());
            // The intent alone is not enough: the test waits until detail.player exists and has a
            // queue.
            return !intents.isEmpty() && detail.player != null && detail.player.getPlayQueue() != null;
        }, 20000));
        return intents;
    }

    private static int playerType(Intent intent) {
        // Gives -1 when the extra is missing, which matches no PlayerType.valueForIntent().
        return intent.getIntExtra(Player.PLAYER_TYPE, -1);
    }

    @Test
    public void aHomeVideoOpensInTheSheetAndPlaysAndClosingTheMiniPlayerAsksForAReview() {
        final VideoDetailFragment detail = openFromHome(SOURDOUGH);
        assertEquals("Hilltop Kitchen", detail.binding.detailUploaderTextView.getText().toString());
        // Only a prefix is checked: the text must start with the short form of 182340 views.
        assertTrue(detail.binding.detailViewCountView.getText().toString()
                .startsWith(Localization.shortViewCount(activity, 182340)));
        // Opening from the feed leaves the sheet fully expanded.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, detail.bottomSheetBehavior.getState());

        // Autoplay: the main player is asked for this stream and plays it.
        assertEquals(PlayerType.MAIN.valueForIntent(), playerType(awaitMainPlayer(detail).get(0)));
        assertTrue(detail.player.getPlayQueue().getItem().getUrl().contains(SOURDOUGH_ID));
        // The player is attached after the service handles the intent, so these reads depend on
        // awaitMainPlayer having waited for the queue.
        assertTrue(detail.player.videoPlayerSelected());

        // Collapsed, the mini player shows the title; its close button hides the sheet and asks
        // Play for a review.
        detail.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // The state change finishes on the main looper, so it is polled rather than read at once.
        assertTrue(idleUntil(() -> detail.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED, 5000));
        assertEquals(SOURDOUGH, detail.binding.overlayTitleTextView.getText().toString());
        // The review request shows in the Play library's log (no Play Store here, so no dialog).
        ShadowLog.clear();
        // INFO lines under the PlayCore tag are recorded only after this call.
        ShadowLog.setLoggable("PlayCore", Log.INFO);
        detail.binding.overlayCloseButton.performClick();
        assertTrue(idleUntil(() -> detail.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN, 5000));
        // The check only looks for the requestInAppReview text in a PlayCore log line.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("requestInAppReview")));
    }

    @Test
    public void backgroundSearchesForFourSecondsThenPlaysAudioAndPopupNeedsTheOverlayPermission() {
        final VideoDetailFragment detail = openFromHome(SOURDOUGH);
        // Awaiting autoplay first means later deliverPlayerIntents calls see only what the
        // background click starts.
        awaitMainPlayer(detail);

        // The searching dialog cannot be cancelled; when its 4 s are over it closes and the audio
        // starts. (The clock is not exact here: the playing player moves it too.)
        detail.binding.detailControlsBackground.performClick();
        // 100 ms is enough for the dialog to be added but well short of its 4 s search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        final SearchingAudioDialog dialog = findFragment(activity.getSupportFragmentManager(), SearchingAudioDialog.class);
        assertTrue(dialog.isAdded());
        assertFalse(dialog.isCancelable());
        // While the dialog searches, no player request has been made yet.
        assertTrue(deliverPlayerIntents().isEmpty());
        final List<Intent> audio = new ArrayList<>();
        // addAll returns true as soon as any intent arrives, ending the wait. The 6 s limit leaves
        // room over the 4 s search for the clock drift noted above.
        assertTrue(idleUntil(() -> audio.addAll(deliverPlayerIntents()), 6000));
        assertFalse(dialog.isAdded());
        assertEquals(PlayerType.AUDIO.valueForIntent(), playerType(audio.get(0)));
        assertTrue(detail.player.getPlayQueue().getItem().getUrl().contains(SOURDOUGH_ID));
        // Audio-only means neither the video player nor the popup player is selected.
        assertFalse(detail.player.videoPlayerSelected() || detail.player.popupPlayerSelected());

        // Without the overlay permission the popup asks for it and starts nothing.
        ShadowSettings.setCanDrawOverlays(false);
        detail.binding.detailControlsPopup.performClick();
        // Without the permission, the popup button starts the overlay settings screen instead of a
        // player.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(deliverPlayerIntents().isEmpty());
        ShadowSettings.setCanDrawOverlays(true);
        detail.binding.detailControlsPopup.performClick();
        final List<Intent> popup = deliverPlayerIntents();
        // The popup click starts the popup player, and the queue item is still the same video.
        assertEquals(PlayerType.POPUP.valueForIntent(), playerType(popup.get(0)));
        assertTrue(detail.player.popupPlayerSelected());
        assertTrue(detail.player.getPlayQueue().getItem().getUrl().contains(SOURDOUGH_ID));
    }

    @Test
    public void theCommentsCardOpensTheServersCommentsAndARelatedVideoReplacesTheVideoUntilBack() {
        final VideoDetailFragment detail = openFromHome(SOURDOUGH);
        // The card previews the first comment.
        assertTrue(idleUntil(() -> "Ada K.".equals(detail.binding.userComment.getText().toString()), 20000));
        // The card is clickable once a comment preview is shown.
        assertTrue(detail.binding.commentSection.isEnabled());

        detail.binding.commentSection.performClick();
        // The comments list is a child of the detail fragment, not of the activity.
        assertTrue(idleUntil(() -> findFragment(detail.getChildFragmentManager(), CommentsFragment.class) != null, 5000));
        final RecyclerView comments = findFragment(detail.getChildFragmentManager(), CommentsFragment.class)
                .requireView().findViewById(R.id.items_list);
        assertTrue(idleUntil(() -> rowTexts(comments, R.id.itemCommentContentView)
                .contains("My first loaf actually rose. Thank you!"), 20000));
        // The second page (12 comments in all) comes when the list is scrolled to its end.
        assertTrue(idleUntil(() -> {
            // Each poll scrolls back to the top, lays out, then scrolls 100000 px to reach the
            // last row. The next page is only asked for when a scroll reaches the end, and it
            // arrives asynchronously.
            comments.scrollToPosition(0);
            layout(comments);
            comments.scrollBy(0, 100000);
            return rowTexts(comments, R.id.itemCommentContentView).contains("Second loaf even better than the first.");
        }, 20000));
        // True means the detail fragment handled back itself by closing the comments.
        assertTrue(detail.onBackPressed());
        assertTrue(idleUntil(() -> detail.binding.commentsContainer.getVisibility() != View.VISIBLE, 2000));

        final RecyclerView related = findFragment(detail.getChildFragmentManager(), RelatedVideosFragment.class)
                .requireView().findViewById(R.id.items_list);
        assertTrue(idleUntil(() -> !rowTexts(related, R.id.itemVideoTitleView).isEmpty(), 5000));
        // Whatever title comes first in the related list is used, so no fixed related title is
        // needed.
        final String next = rowTexts(related, R.id.itemVideoTitleView).get(0);
        clickRow(related, R.id.itemVideoTitleView, next);
        final VideoDetailFragment nextDetail = awaitDetails(next);
        // Its related tab and its comments card show its own lists, not the first video's.
        assertTrue(idleUntil(() -> {
            final List<String> rows = shownRows(nextDetail, RelatedVideosFragment.class, R.id.itemVideoTitleView);
            // The first video must be listed and the new video must not be, so the list belongs to
            // the new video and is not a leftover.
            return rows.contains(SOURDOUGH) && !rows.contains(next);
        }, 20000));
        assertTrue(idleUntil(() -> "Noor P".equals(nextDetail.binding.userComment.getText().toString()), 20000));
        nextDetail.binding.commentSection.performClick();
        // The new video has exactly one comment, so its list must equal that one-element list.
        assertTrue(idleUntil(() -> shownRows(nextDetail, CommentsFragment.class, R.id.itemCommentContentView)
                .equals(List.of("Made this tonight, the dough came together in minutes.")), 20000));
        assertTrue(nextDetail.onBackPressed());
        assertTrue(idleUntil(() -> nextDetail.binding.commentsContainer.getVisibility() != View.VISIBLE, 2000));
        // Back from the related video brings the first video's details back.
        activity.onBackPressed();
        awaitDetails(SOURDOUGH);
    }

    /** The rows of the detail's tab fragment of this type, or none while it has no view. */
    private static List<String> shownRows(VideoDetailFragment detail, Class<? extends Fragment> tab, int textViewId) {
        // Returns an empty list, without throwing, while the tab is missing or has no view, so it
        // can be polled inside idleUntil.
        final Fragment fragment = findFragment(detail.getChildFragmentManager(), tab);
        return fragment == null || fragment.getView() == null ? List.of()
                : rowTexts(fragment.requireView().findViewById(R.id.items_list), textViewId);
    }

    @Test
    public void aVideoWithCommentsTurnedOffSaysSoAndItsCardStaysShut() {
        final VideoDetailFragment detail = openFromHome("The Lighthouse Keeper - official trailer");
        // The comment preview text is replaced by the comments-turned-off string.
        assertTrue(idleUntil(() -> activity.getString(R.string.comments_are_turned_off)
                .equals(detail.binding.comment.getText().toString()), 20000));
        assertEquals(View.VISIBLE, detail.binding.commentSection.getVisibility());
        // The card stays visible but disabled, and the user comment line is hidden.
        assertFalse(detail.binding.commentSection.isEnabled());
        assertEquals(View.GONE, detail.binding.userComment.getVisibility());
    }

    @Test
    public void shareSendsAnIntentAndDownloadEnqueuesTheChosenStreamAndReopensAfterAStorageGrant() {
        final VideoDetailFragment detail = openFromHome(SOURDOUGH);

        detail.binding.detailControlsShare.performClick();
        Intent shared = shadowOf(activity).getNextStartedActivity();
        // A share that goes through a chooser is unwrapped to its inner intent before the action
        // is checked.
        if (Intent.ACTION_CHOOSER.equals(shared.getAction())) shared = shared.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());

        // From Android 10 on the download needs no storage permission, so the dialog opens at once.
        detail.binding.detailControlsDownload.performClick();
        assertTrue(idleUntil(() -> findFragment(activity.getSupportFragmentManager(), DownloadDialog.class) != null, 2000));
        final View dialog = findFragment(activity.getSupportFragmentManager(), DownloadDialog.class).requireView();
        final RecyclerView videos = dialog.findViewById(R.id.recyclerview_video);
        final RecyclerView audios = dialog.findViewById(R.id.recyclerview_audio);
        // The dialog offers one video quality and one audio stream for this video.
        assertEquals(List.of("360p"), rowTexts(videos, R.id.stream_quality));
        assertEquals(1, audios.getAdapter().getItemCount());
        // Choosing the m4a audio row picks the stream the download button enqueues.
        clickRow(audios, R.id.stream_format_name, "m4a");
        dialog.findViewById(R.id.btn_download).performClick();

        final DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The query has no filter, so the count of 1 covers every download enqueued in this test.
        try (Cursor cursor = downloads.query(new DownloadManager.Query())) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            final String uri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI));
            // The URI must name both this video's id and the chosen stream's itag value.
            assertTrue(uri.contains("id=" + SOURDOUGH_ID) && uri.contains("itag=140"));
            // The title is the video title plus the chosen format's extension, and the local file
            // sits under a Download directory.
            assertEquals(SOURDOUGH + ".m4a", cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE)));
            assertTrue(cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                    .endsWith("/Download/" + SOURDOUGH + ".m4a"));
        }
        // The dialog closes itself once the download is enqueued.
        assertTrue(idleUntil(() -> findFragment(activity.getSupportFragmentManager(), DownloadDialog.class) == null, 2000));

        // Where the permission had to be asked for (request 9001), its grant opens the dialog again.
        activity.onRequestPermissionsResult(9001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(idleUntil(() -> findFragment(activity.getSupportFragmentManager(), DownloadDialog.class) != null, 2000));
    }
}
