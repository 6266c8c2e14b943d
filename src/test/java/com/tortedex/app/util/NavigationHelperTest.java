/*
 * Launches MainActivity and drives NavigationHelper on its support FragmentManager, checking the
 * back stack count after each step: 1 at start, one more per opened screen, and 1 again after
 * gotoMainFragment.
 */
package com.tortedex.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;

import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.fragments.discover.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationHelperTest {

    /**
     * The main screen is the one root entry of the back stack; going home from screens opened on
     * top of it (a search among them) pops back to it.
     */
    @Test
    public void goingHomePopsBackToTheMainScreen() {
        final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();
        final FragmentManager fm = activity.getSupportFragmentManager();
        // The condition never holds, so every wait runs to its limit of 200. The back stack is
        // only read after such a wait, once queued fragment transactions have had time to run.
        AppTestSupport.idleUntil(() -> false, 200);
        assertEquals(1, fm.getBackStackEntryCount());
        assertFalse(NavigationHelper.hasSearchFragmentInBackstack(fm));

        NavigationHelper.openSearchFragment(fm, Constants.YOUTUBE_SERVICE_ID, "telescope");
        AppTestSupport.idleUntil(() -> false, 200);
        NavigationHelper.openShortsFragment(fm);
        AppTestSupport.idleUntil(() -> false, 200);
        // Two screens opened on the main one give 1 + 2 = 3 entries, the search among them.
        assertEquals(3, fm.getBackStackEntryCount());
        assertTrue(NavigationHelper.hasSearchFragmentInBackstack(fm));

        // Going home pops both, leaving 1 entry with MainFragment back in fragment_holder and no
        // search left.
        NavigationHelper.gotoMainFragment(fm);
        AppTestSupport.idleUntil(() -> false, 200);
        assertEquals(1, fm.getBackStackEntryCount());
        assertTrue(fm.findFragmentById(R.id.fragment_holder) instanceof MainFragment);
        assertFalse(NavigationHelper.hasSearchFragmentInBackstack(fm));
    }
}
