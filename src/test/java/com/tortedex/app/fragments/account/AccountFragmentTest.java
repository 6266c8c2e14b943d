package com.tortedex.app.fragments.account;

import static com.tortedex.app.AppTestSupport.clickPopupMenuItem;
import static com.tortedex.app.AppTestSupport.findFragment;
import static com.tortedex.app.AppTestSupport.idleUntil;
import static com.tortedex.app.AppTestSupport.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.AppTestSupport;
import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.fragments.discover.MainFragment;
import com.tortedex.app.fragments.home.HomeFragment;
import com.tortedex.app.fragments.login.LoginFragment;
import com.tortedex.app.fragments.login.PreLoginFragment;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.SharedPrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Signing in and out and switching accounts, from the profile tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {
    private MainActivity activity;

    /**
     * This is the fragment currently in the main holder. The tests check its type to see which
     * screen navigation reached.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Selecting the tab commits a fragment change, and draining the looper lets it finish before
     * shown() is read.
     */
    private void openProfile() {
        activity.binding.bottomNav.setSelectedItemId(R.id.action_profile);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This is true only when AccountFragment has a view and shows the server's account name. The
     * earlier checks are evaluated first, so text() is not reached on any other screen.
     */
    private boolean accountShown() {
        return shown() instanceof AccountFragment && shown().getView() != null && "Sam Rivera".equals(text(R.id.user_name));
    }

    @Test
    public void signingInShowsTheServersAccountAndSigningOutEndsTheSession() {
        final StandInServer server = AppTestSupport.server();
        activity = AppTestSupport.launch(MainActivity.class).get();

        // Signed out, the profile tab offers sign-in, and saving a video for later asks for it.
        openProfile();
        assertTrue(shown() instanceof PreLoginFragment);
        activity.binding.bottomNav.setSelectedItemId(R.id.action_home);
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView home = findFragment(activity.getSupportFragmentManager(), HomeFragment.class)
                .requireView().findViewById(R.id.items_list);
        // The home list must have more than one item before its first row is laid out and used.
        assertTrue(idleUntil(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1, 20000));
        layout(home);
        // The first row's action button opens a popup menu. Choosing watch later while signed out
        // must lead to LoginFragment, whose WebView has loaded the server's sign-in URL.
        home.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_action).performClick();
        clickPopupMenuItem(R.id.action_save_to_watch_later);
        assertTrue(shown() instanceof LoginFragment);
        assertEquals(server.baseUrl() + "signin",
                shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());

        // After signing in, the app must report logged in and return to MainFragment.
        AppTestSupport.signIn(activity);
        assertTrue(AppUtils.isLoggedIn());
        assertTrue(shown() instanceof MainFragment);

        // The account screen shows the account's name, e-mail and avatar from the server.
        openProfile();
        assertTrue(idleUntil(this::accountShown, 20000));
        assertEquals("sam.rivera@example.com", text(R.id.user_email));
        // The stored avatar URL must point at the server's image path for this account's channel.
        // Only the prefix is compared.
        assertTrue(SharedPrefsHelper.getStringPrefs(activity, SharedPrefsHelper.Key.USER_AVATAR.name())
                .startsWith(server.baseUrl() + "img/c/UCsamrivera0000000000001/"));

        // Signing out must clear the login, show the success toast and go back to MainFragment.
        // The profile tab then offers sign-in again.
        activity.findViewById(R.id.sign_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppUtils.isLoggedIn());
        assertEquals(activity.getString(R.string.sign_out_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof MainFragment);
        openProfile();
        assertTrue(shown() instanceof PreLoginFragment);
    }

    @Test
    public void leavingTheSwitchPageRestoresTheSessionAndASwitchKeepsTheNewOne() {
        final StandInServer server = AppTestSupport.server();
        activity = AppTestSupport.launch(MainActivity.class).get();
        AppTestSupport.signIn(activity);
        openProfile();
        assertTrue(idleUntil(this::accountShown, 20000));
        // The session cookies are saved before switching, so they can be compared after going
        // back.
        final String session = AppUtils.getCookies();

        // The page ends without a session (nothing signed in yet) and the user goes back: the
        // account screen puts the old session back.
        activity.findViewById(R.id.switch_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof SwitchAccountFragment);
        // Clearing every WebView cookie and reloading makes the page end with no session, which
        // signs the app out.
        CookieManager.getInstance().removeAllCookies(null);
        AppTestSupport.loadPageAgain(activity.findViewById(R.id.webView));
        assertFalse(AppUtils.isLoggedIn());
        // Going back from the switch page must bring back the account screen with exactly the
        // saved cookie string.
        activity.onBackPressed();
        assertTrue(idleUntil(this::accountShown, 20000));
        assertEquals(session, AppUtils.getCookies());

        // A page that reaches the site signed in switches: the copy of the old session goes.
        activity.findViewById(R.id.switch_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The server's session cookies are put into the WebView store for its base URL with
        // Path=/. The reloaded page then reaches the site signed in.
        server.sessionCookies().forEach((name, value) ->
                CookieManager.getInstance().setCookie(server.baseUrl(), name + "=" + value + "; Path=/"));
        AppTestSupport.loadPageAgain(activity.findViewById(R.id.webView));
        assertTrue(idleUntil(this::accountShown, 20000));
        assertTrue(AppUtils.isLoggedIn());
        // Once the switch is kept, the stored copy of the old session is emptied.
        assertEquals("", SharedPrefsHelper.getStringPrefs(activity, SharedPrefsHelper.Key.COOKIE_COPY.name()));
    }
}
