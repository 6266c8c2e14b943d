/*
 * Test helpers shared by the Robolectric tests. server() hands out one StandInServer per JVM; when
 * it sees a new application, it resets the server and clears static singletons so that each test
 * starts fresh. launch() starts an activity after making sure the server exists and PlayerService
 * is bound. idleUntil drives the paused main looper while background work completes; the remaining
 * helpers read what the UI shows (list rows, visible texts, popup items) or compute the expected
 * values from the seed JSON. The two static application fields record which application the server
 * and the player binding were prepared for, and a mismatch is what triggers the per-test setup.
 */
package com.tortedex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.database.AppDatabase;
import com.tortedex.app.fragments.detail.VideoDetailFragment;
import com.tortedex.app.player.PlayerService;
import com.tortedex.app.player.helper.PlayerHolder;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import standin.StandInServer;

/**
 * Shared support for tests that run the app from MainActivity against the stand-in server: one
 * server per JVM with the site setting pointed at it, the launch, waiting on the main looper while
 * background requests complete, and reading what lists and screens show.
 */
public final class AppTestSupport {
    private static StandInServer server;
    /**
     * The application that server() saw last; a different one means a new test has started.
     */
    private static Object testApplication;
    /**
     * The application for which the PlayerService bind was registered; launch registers again when
     * it differs.
     */
    private static Object playerServiceApplication;

    private AppTestSupport() {
    }

    /** The JVM's stand-in server, started on first use; the app's site setting points at it. */
    public static synchronized StandInServer server() {
        // The first call in the JVM starts the server; later calls within the same test only write
        // the property again.
        if (server == null) {
            server = StandInServer.start();
        } else if (testApplication != RuntimeEnvironment.getApplication()) {
            // Each test has an application of its own, as a new process would: it starts on the
            // seed state and without the previous test's player connection.
            server.reset();
            // These are private statics, so they are cleared through reflection. The names must
            // match the fields of those classes, or setStatic throws IllegalStateException.
            setStatic(PlayerHolder.class, "instance", null);
            setStatic(VideoDetailFragment.class, "stack", new LinkedList<>());
            setStatic(AppDatabase.class, "instance", null);
        }
        testApplication = RuntimeEnvironment.getApplication();
        // Written on every call, so the app always reads the address of the current server.
        System.setProperty("tortedex.site.url", server.baseUrl());
        return server;
    }

    private static void setStatic(Class<?> owner, String name, Object value) {
        try {
            // getDeclaredField finds only fields declared on owner itself, not inherited ones;
            // setAccessible lets a private field be written, and the null target is what Field.set
            // takes for a static.
            final Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity created, started and resumed by a launcher intent (the start from the home screen). */
    public static <T extends Activity> ActivityController<T> launch(Class<T> activityClass) {
        // ACTION_MAIN with CATEGORY_LAUNCHER is the intent that the home screen sends.
        return launch(activityClass, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Binding the player service connects to a real PlayerService, as the system would do. */
    public static ServiceController<PlayerService> connectPlayerService() {
        final Application app = RuntimeEnvironment.getApplication();
        // service.get() returns the instance before create() runs; its onBind binder is what later
        // bindService calls for this component receive.
        final ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class);
        // Registered before create(), whose looper run may deliver a bind a late callback of the
        // previous test made.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class),
                service.get().onBind(new Intent(app, PlayerService.class)));
        // Recorded so that a second launch in the same test does not register the binding again.
        playerServiceApplication = app;
        return service.create();
    }

    /** The activity created, started and resumed by the intent, with the server running. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> activityClass, Intent intent) {
        server();
        if (playerServiceApplication != RuntimeEnvironment.getApplication()) {
            connectPlayerService();
        }
        // setup() runs create, start, postCreate, resume and visible, so the activity is in the
        // resumed state when it is returned.
        return Robolectric.buildActivity(activityClass, intent).setup();
    }

    /**
     * Runs the main looper, advancing its clock in small steps while background threads work,
     * until the condition holds; false when it still fails after the timeout.
     */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        final long deadline = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // Advancing the looper clock by 50 ms runs main-thread work that is due, including
            // delayed posts; the real sleep below gives background threads time to post their
            // results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            // The condition is checked before the deadline, so one that becomes true in the last
            // round still counts. Rounds are limited by real time and each sleeps 20 ms, so a 5000
            // ms timeout allows at most about 250 rounds.
            if (System.currentTimeMillis() > deadline) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up, which the caller sees as a false
                // result.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The first fragment of the given type among the manager's fragments and their children. */
    public static <T extends Fragment> T findFragment(FragmentManager fm, Class<T> type) {
        for (Fragment fragment : fm.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            // The search is depth first, so a fragment's children are searched before its later
            // siblings. Only added fragments are searched, since asking a fragment that is not
            // attached for its child manager throws.
            if (fragment.isAdded()) {
                T child = findFragment(fragment.getChildFragmentManager(), type);
                if (child != null) return child;
            }
        }
        return null;
    }

    /**
     * The texts of the given child view of every row in the list, in adapter order. Each position
     * is scrolled into view and laid out, so rows off screen count too.
     */
    public static List<String> rowTexts(RecyclerView list, int textViewId) {
        final List<String> texts = new ArrayList<>();
        // A list without an adapter counts as having no rows, which gives an empty result.
        final int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            list.scrollToPosition(position);
            // Scrolling only requests a layout; laying out immediately binds the row, so its view
            // holder can be found.
            layout(list);
            final RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            final TextView text = holder == null ? null : holder.itemView.findViewById(textViewId);
            // Rows whose holder or text view is missing are skipped, so the result can be shorter
            // than the item count.
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /** Measures and lays out the view at its current size (or the screen size when it has none). */
    public static void layout(View view) {
        // A view that has never been laid out has size 0; the display size is used in that case,
        // on each axis separately.
        final int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        final int height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // The left and top positions are kept as they are; only the size is applied.
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);
    }

    /** The stand-in server's seed data (channels, videos, playlists), as the server loaded it. */
    public static JsonObject seedData() {
        // The resource is read and parsed again on every call, so each caller gets its own copy to
        // work with.
        try (InputStream in = AppTestSupport.class.getResourceAsStream("/standin-data.json")) {
            return JsonParser.object().from(in);
        } catch (IOException | JsonParserException e) {
            throw new IllegalStateException("cannot read the seed data", e);
        }
    }

    /** Titles of the seed videos that pass the filter, in the order the comparator gives. */
    public static List<String> seedVideoTitles(Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        final List<JsonObject> videos = new ArrayList<>();
        for (Object video : seedData().getArray("videos")) {
            if (filter.test((JsonObject) video)) videos.add((JsonObject) video);
        }
        // List.sort is stable, so videos that the comparator ranks equal keep their order from the
        // seed file.
        videos.sort(order);
        final List<String> titles = new ArrayList<>();
        for (JsonObject video : videos) titles.add(video.getString("title"));
        return titles;
    }

    /** The non-empty texts of the shown TextViews under the view, in layout order. */
    public static List<String> shownTexts(View view) {
        final List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is invisible or gone hides its whole subtree, so its children are not
        // visited.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            // Buttons and other TextView subclasses count too; texts are trimmed, and
            // whitespace-only texts are dropped.
            final String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) texts.add(text);
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            // Children are visited in index order before the parent's later siblings, which gives
            // depth-first layout order.
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    /**
     * Signs in through the app's own screens: the profile tab's button opens the sign-in page, the
     * session cookies are set as the stand-in's sign-in page sets them, and the page load hands
     * them to the app. Ends on the home screen, signed in.
     */
    public static void signIn(MainActivity activity) {
        activity.binding.bottomNav.setSelectedItemId(R.id.action_profile);
        // Each idle runs the navigation and click work posted to the main looper, so the views
        // that the next step looks up exist by then.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Map.Entry<String, String> cookie : server().sessionCookies().entrySet()) {
            // Each cookie is set for the server's base URL with Path=/, so it applies to every
            // page the server serves.
            CookieManager.getInstance().setCookie(server().baseUrl(), cookie.getKey() + "=" + cookie.getValue() + "; Path=/");
        }
        loadPageAgain(activity.findViewById(R.id.webView));
    }

    /**
     * Loads the web view's page once more, this time reporting the load to its client as a
     * finished page (Robolectric's WebView loads nothing by itself).
     */
    public static void loadPageAgain(WebView webView) {
        // Enabled before loadUrl so that this load reaches the client's page-started and
        // page-finished callbacks.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl(shadowOf(webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the item with this id in the popup menu shown last (an AppCompat PopupMenu). */
    public static void clickPopupMenuItem(int itemId) {
        final PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        final ListView list = findListView(popup.getContentView());
        // The AppCompat menu popup lists its items through a MenuAdapter, which is why the adapter
        // is cast to it.
        final MenuAdapter adapter = (MenuAdapter) list.getAdapter();
        for (int position = 0; position < adapter.getCount(); position++) {
            if (adapter.getItem(position).getItemId() == itemId) {
                // performItemClick calls the list's item click listener with the position and id,
                // and that listener runs the menu item's action; the idle lets that work finish.
                list.performItemClick(null, position, adapter.getItemId(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // An id that no item carries fails the test.
        throw new AssertionError("no popup menu item " + itemId);
    }

    private static ListView findListView(View view) {
        // Depth first; the first ListView found is the one returned.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final ListView list = findListView(group.getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }
}
