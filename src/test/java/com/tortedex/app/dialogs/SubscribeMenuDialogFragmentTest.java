/*
 * Drives MainActivity under Robolectric against the test server to check the menu of a subscribed
 * channel. Unsubscribing from that menu and subscribing again with the channel page's button must
 * change the server's subscriptions. The notification bell choice must be stored per channel in
 * PreferenceHelper and read back by a newly built list. A menu still open when the activity is
 * recreated must be gone afterwards. Each test launches and signs in, then steers the activity
 * with new intents, and polls with idleUntil because loading finishes off the main thread.
 */
package com.tortedex.app.dialogs;

import static com.tortedex.app.AppTestSupport.findFragment;
import static com.tortedex.app.AppTestSupport.idleUntil;
import static com.tortedex.app.AppTestSupport.layout;
import static com.tortedex.app.AppTestSupport.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.fragments.subscription.AllSubscriptionsFragment;
import com.tortedex.app.settings.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.schabi.newpipe.extractor.StreamingService;

import standin.StandInServer;

/** The menu of a subscribed channel: unsubscribe, and the notification bell kept per channel. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeMenuDialogFragmentTest {
    /**
     * Channel ids, as they appear in channel URLs and in the ignored-notification set. List rows
     * are found by display name instead.
     */
    private static final String PIXEL_FORGE = "UCpixelforge000000000001";
    private static final String HILLTOP_KITCHEN = "UChilltopkitchen00000001";
    private static final String QUIET_STRINGS = "UCquietstrings0000000001";

    /**
     * Set by signedIn; the tests use it to deliver new intents to the running activity and to
     * recreate it.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity signedIn() {
        controller = AppTestSupport.launch(MainActivity.class);
        AppTestSupport.signIn(controller.get());
        return controller.get();
    }

    /**
     * Waits up to 5 s for the menu dialog, clicks the item with the given view id, then drains the
     * main looper so the click's main-thread work has run before the caller asserts.
     */
    private static void clickInMenu(MainActivity activity, int id) {
        assertTrue(idleUntil(() -> findFragment(activity.getSupportFragmentManager(), SubscribeMenuDialogFragment.class) != null, 5000));
        findFragment(activity.getSupportFragmentManager(), SubscribeMenuDialogFragment.class).requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unsubscribingFromAChannelsMenuAndSubscribingWithItsButtonChangeTheServersSubscriptions() {
        final StandInServer server = AppTestSupport.server();
        // The server's subscriptions outlive this test, so the channel is marked subscribed before
        // launch, letting the channel page load it as subscribed, and it is reset in the finally
        // block.
        server.setSubscribed(PIXEL_FORGE, true);
        try {
            final MainActivity activity = signedIn();
            // newIntent hands this intent to the running activity; the link type, URL and title
            // extras open the channel page for that channel.
            controller.newIntent(new Intent(activity, MainActivity.class)
                    .putExtra("key_link_type", StreamingService.LinkType.CHANNEL)
                    .putExtra("key_url", server.baseUrl() + "channel/" + PIXEL_FORGE)
                    .putExtra("key_title", "Pixel Forge"));
            final String subscribe = activity.getString(R.string.subscribe_button_title);
            final String subscribed = activity.getString(R.string.subscribed_button_title);
            // The button says "Subscribed" only once the server's subscriptions have been read.
            assertTrue(idleUntil(() -> activity.findViewById(R.id.subscribe_text) != null
                    && subscribed.equals(buttonText(activity)), 20000));

            // While the channel is subscribed, the button opens the menu instead of unsubscribing
            // at once.
            activity.findViewById(R.id.subscribeButton).performClick();
            clickInMenu(activity, R.id.unsubscribe);
            assertTrue(idleUntil(() -> subscribe.equals(buttonText(activity)), 10000));
            assertFalse(server.subscriptions().contains(PIXEL_FORGE));

            // Once the channel is unsubscribed, the same button subscribes directly, with no menu
            // in between.
            activity.findViewById(R.id.subscribeButton).performClick();
            assertTrue(idleUntil(() -> subscribed.equals(buttonText(activity)), 10000));
            assertTrue(server.subscriptions().contains(PIXEL_FORGE));
        } finally {
            // Runs even when an assertion fails, so the next test finds the channel unsubscribed
            // on the server.
            server.setSubscribed(PIXEL_FORGE, false);
        }
    }

    /**
     * Throws a NullPointerException if the view is absent; the first wait in the test checks that
     * it exists before anything else calls this.
     */
    private static String buttonText(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.subscribe_text)).getText().toString();
    }

    /** The bell of the row with this channel name, once the list shows it. */
    private ImageView bell(MainActivity activity, String channelName) {
        // The holder must contain AllSubscriptionsFragment, which openAllSubscriptions puts there;
        // any other fragment fails the cast.
        final AllSubscriptionsFragment fragment = (AllSubscriptionsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_holder);
        final RecyclerView list = fragment.requireView().findViewById(R.id.items_list);
        assertTrue(idleUntil(() -> rowTexts(list, R.id.itemTitleView).contains(channelName), 20000));
        // RecyclerView binds only the rows it shows, so each position is scrolled to and laid out
        // before its holder is read. A holder can still be null, and that row is then skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(list);
            final RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            final TextView title = holder == null ? null : holder.itemView.findViewById(R.id.itemTitleView);
            if (title != null && channelName.equals(title.getText().toString())) {
                return holder.itemView.findViewById(R.id.notification_bell);
            }
        }
        // Reached when no bound row carries the name, even though the wait above saw it.
        throw new AssertionError("no row " + channelName);
    }

    /**
     * Compares the resource id the drawable was created from, so the assertions check which icon
     * was set, not its pixels.
     */
    private static int icon(ImageView bell) {
        return shadowOf(bell.getDrawable()).getCreatedFromResId();
    }

    private void openAllSubscriptions(MainActivity activity) {
        // The channel_settings extra opens the list of all subscriptions. Each call builds a new
        // list, which is why the second call checks that choices are read back from storage.
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("channel_settings", true));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theBellChoiceIsKeptForEachChannel() {
        final MainActivity activity = signedIn();
        openAllSubscriptions(activity);
        // With no choice stored, a subscribed channel's bell shows notifications on.
        assertEquals(R.drawable.icon_notify_on, icon(bell(activity, "Hilltop Kitchen")));

        ((View) bell(activity, "Hilltop Kitchen").getParent()).performClick();
        clickInMenu(activity, R.id.none);
        assertEquals(R.drawable.icon_notify_off, icon(bell(activity, "Hilltop Kitchen")));
        // Choosing "none" stores only this channel as ignorable, leaving the other channel
        // untouched.
        assertTrue(PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(HILLTOP_KITCHEN));
        assertFalse(PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(QUIET_STRINGS));

        // A new list reads the choice back for each row.
        openAllSubscriptions(activity);
        assertEquals(R.drawable.icon_notify_off, icon(bell(activity, "Hilltop Kitchen")));
        assertEquals(R.drawable.icon_notify_on, icon(bell(activity, "Quiet Strings")));

        ((View) bell(activity, "Hilltop Kitchen").getParent()).performClick();
        // Choosing "all" takes the channel out of the ignored set again and turns the bell back
        // on.
        clickInMenu(activity, R.id.all);
        assertEquals(R.drawable.icon_notify_on, icon(bell(activity, "Hilltop Kitchen")));
        assertFalse(PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(HILLTOP_KITCHEN));
    }

    /** A menu left open when the screen is rebuilt, as on rotation, closes instead of crashing. */
    @Test
    public void aMenuLeftOpenThroughARotationCloses() {
        final MainActivity activity = signedIn();
        openAllSubscriptions(activity);
        ((View) bell(activity, "Hilltop Kitchen").getParent()).performClick();
        // The dialog must be showing before the rebuild, or the null check after it would prove
        // nothing.
        assertTrue(idleUntil(() -> findFragment(activity.getSupportFragmentManager(), SubscribeMenuDialogFragment.class) != null, 5000));

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate, controller.get() returns the new activity; the old activity's fragment
        // manager would not show the result.
        assertNull(findFragment(controller.get().getSupportFragmentManager(), SubscribeMenuDialogFragment.class));
    }
}
