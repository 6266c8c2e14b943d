/*
 * Robolectric tests of the settings screen. Each test launches MainActivity, opens
 * SettingsActivity through the toolbar's settings action, clicks preferences of
 * MainSettingsFragment by key and checks the effect. The first test checks that a theme change
 * recreates both screens. The second checks that the channel setting sends the main screen to its
 * subscriptions list. The third checks that the notification toggle schedules and cancels the
 * unique work "new_streams_check".
 */
package com.tortedex.app.settings;

import static com.tortedex.app.AppTestSupport.findFragment;
import static com.tortedex.app.AppTestSupport.idleUntil;
import static com.tortedex.app.AppTestSupport.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.fragments.subscription.AllSubscriptionsFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen, opened from the main screen's toolbar. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void aThemeChangeRecreatesTheSettingsAndThenTheMainScreenWithTheNewTheme() {
        final ActivityController<MainActivity> main = AppTestSupport.launch(MainActivity.class);
        final MainActivity darkMain = main.get();
        // The default theme is dark, so the switch to the first list entry shows up as a change.
        assertFalse(isLightTheme(darkMain));

        final ActivityController<SettingsActivity> settings = openSettings(darkMain);
        final SettingsActivity darkSettings = settings.get();
        // The theme list, then "Light".
        preference(darkSettings, R.string.theme_key).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Idling runs the recreation, after which the controller holds a new SettingsActivity
        // instance.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(darkSettings, settings.get());
        assertTrue(isLightTheme(settings.get()));

        // Back on the main screen.
        main.pause().resume();
        // Pausing and resuming the main screen makes it notice the changed theme and recreate
        // itself as well.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(darkMain, main.get());
        assertTrue(isLightTheme(main.get()));
    }

    @Test
    public void channelSettingsOpensAllSubscriptionsOnTheMainScreen() {
        final ActivityController<MainActivity> main = AppTestSupport.launch(MainActivity.class);
        // Signing in is needed so the subscriptions list has channels to show.
        AppTestSupport.signIn(main.get());
        final SettingsActivity settings = openSettings(main.get()).get();

        preference(settings, R.string.channel_settings_key).performClick();
        // The setting finishes the settings screen and leaves an intent, which is handed to the
        // existing main screen via newIntent rather than a new activity.
        assertTrue(settings.isFinishing());
        main.newIntent(shadowOf(settings).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();

        final AllSubscriptionsFragment all = findFragment(main.get().getSupportFragmentManager(), AllSubscriptionsFragment.class);
        final RecyclerView list = all.requireView().findViewById(R.id.items_list);
        // Idles for up to 20 seconds until the titles are exactly these two, in this order.
        assertTrue(idleUntil(() -> rowTexts(list, R.id.itemTitleView)
                .equals(Arrays.asList("Hilltop Kitchen", "Quiet Strings")), 20000));
    }

    @Test
    public void theNewVideoCheckIsScheduledWhileNotificationsAreOnAndCancelledWhenTurnedOff() throws Exception {
        final SettingsActivity settings = openSettings(AppTestSupport.launch(MainActivity.class).get()).get();
        final Preference toggle = preference(settings, R.string.notification_toggle_key);

        // The toggle starts on, so it is turned off and back on to make the change handler enqueue
        // the check.
        toggle.performClick(); // off
        toggle.performClick(); // on
        shadowOf(Looper.getMainLooper()).idle();
        // The newest WorkInfo of the unique work is the one that reflects the latest toggle.
        assertEquals(WorkInfo.State.ENQUEUED, latestCheckState(settings));

        toggle.performClick(); // off
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkInfo.State.CANCELLED, latestCheckState(settings));
    }

    private static ActivityController<SettingsActivity> openSettings(MainActivity main) {
        // The toolbar menu is inflated asynchronously, so the test waits for the settings item to
        // exist before clicking it.
        assertTrue(idleUntil(() -> main.findViewById(R.id.action_settings) != null, 5000));
        main.findViewById(R.id.action_settings).performClick();
        final Intent intent = shadowOf(main).getNextStartedActivity();
        // Checks the intent really targets SettingsActivity before building that activity from it.
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup();
    }

    private static Preference preference(SettingsActivity settings, int keyId) {
        // The preferences live in the fragment placed in fragment_holder and are looked up by
        // their key strings.
        final MainSettingsFragment fragment = (MainSettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        return fragment.findPreference(settings.getString(keyId));
    }

    private static boolean isLightTheme(Activity activity) {
        final TypedValue value = new TypedValue();
        // Counts as light only when the attribute resolves and its data is non-zero.
        return activity.getTheme().resolveAttribute(R.attr.isLightTheme, value, true) && value.data != 0;
    }

    private static WorkInfo.State latestCheckState(SettingsActivity settings) throws Exception {
        final List<WorkInfo> infos = WorkManager.getInstance(settings)
                .getWorkInfosForUniqueWork("new_streams_check").get();
        // Takes the last entry as the current state; an empty list would throw here.
        return infos.get(infos.size() - 1).getState();
    }
}
