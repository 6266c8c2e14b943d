/*
 * Gathers the app's screen changes behind static calls that take a FragmentManager, a Context or
 * an Activity. Player requests become intents: the queue is stored in SerializedCache, and only
 * its key travels in the extras. Main screens are swapped into fragment_holder, each on the back
 * stack, and only the main and search screens get named entries that later calls can look up. The
 * detail screen sits apart in fragment_player_holder and is expanded by a package-local broadcast
 * once it is in place.
 */
package com.tortedex.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tortedex.app.R;
import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.download.ui.DownloaderActivity;
import com.tortedex.app.fragments.account.AccountFragment;
import com.tortedex.app.fragments.account.SwitchAccountFragment;
import com.tortedex.app.fragments.channel.ChannelPagerFragment;
import com.tortedex.app.fragments.detail.VideoDetailFragment;
import com.tortedex.app.fragments.discover.MainFragment;
import com.tortedex.app.fragments.library.history.WatchHistoryFragment;
import com.tortedex.app.fragments.library.playlists.LibraryPlaylistsFragment;
import com.tortedex.app.fragments.library.watchlater.WatchLaterFragment;
import com.tortedex.app.fragments.list.playlist.PlaylistFragment;
import com.tortedex.app.fragments.list.playlist.PrivatePlaylistFragment;
import com.tortedex.app.fragments.list.search.SearchFragment;
import com.tortedex.app.fragments.login.LoginFragment;
import com.tortedex.app.fragments.login.PreLoginFragment;
import com.tortedex.app.fragments.notifications.NotificationFragment;
import com.tortedex.app.fragments.shorts.ShortsFragment;
import com.tortedex.app.fragments.subscription.AllSubscriptionsFragment;
import com.tortedex.app.fragments.subscription.feeds.FeedsFragment;
import com.tortedex.app.player.Player;
import com.tortedex.app.player.PlayerService;
import com.tortedex.app.player.PlayerType;
import com.tortedex.app.player.playqueue.PlayQueue;
import com.tortedex.app.player.playqueue.PlayQueueItem;
import com.tortedex.app.settings.SettingsActivity;

import org.schabi.newpipe.extractor.StreamingService;

/**
 * Moves between screens. Main screens replace each other in fragment_holder and go on the back
 * stack; the video detail lives in fragment_player_holder, the bottom sheet. The players are
 * started through intents to the player service.
 */
public final class NavigationHelper {
    /**
     * Back stack name of the main screen; going home pops back to it.
     */
    public static final String MAIN_FRAGMENT_TAG = "main_fragment_tag";
    /**
     * Back stack name of search screens, so the home button can tell one is open.
     */
    public static final String SEARCH_FRAGMENT_TAG = "search_fragment_tag";

    private NavigationHelper() {
    }

    ///////////////////////////////////////////////////////////////////////////
    // Players
    ///////////////////////////////////////////////////////////////////////////

    /**
     * An intent for the player service that carries the queue (through SerializedCache) and how
     * to start it.
     */
    @NonNull
    public static <T> Intent getPlayerIntent(@NonNull Context context, @NonNull Class<T> targetClazz,
                                             @Nullable PlayQueue playQueue, boolean resumePlayback,
                                             boolean playWhenReady) {
        // The queue goes into SerializedCache, and only the returned key goes into the intent.
        // When no key comes back, the extra is left out.
        final Intent intent = new Intent(context, targetClazz);
        if (playQueue != null) {
            final String cacheKey = SerializedCache.getInstance().put(playQueue, PlayQueue.class);
            if (cacheKey != null) intent.putExtra(Player.PLAY_QUEUE_KEY, cacheKey);
        }
        // MAIN is the default type; startPlayer overwrites it with the type it was asked for.
        intent.putExtra(Player.PLAYER_TYPE, PlayerType.MAIN.valueForIntent());
        intent.putExtra(Player.RESUME_PLAYBACK, resumePlayback);
        intent.putExtra(Player.PLAY_WHEN_READY, playWhenReady);
        return intent;
    }

    public static void playOnMainPlayer(@NonNull Context context, @NonNull PlayQueue playQueue,
                                        boolean switchingPlayers) {
        final PlayQueueItem item = playQueue.getItem();
        // A queue with no current item opens nothing, since the link to open comes from that item.
        if (item == null) return;
        // The detail screen plays the queue; MainActivity opens it from the stream link.
        final Intent intent = new Intent(context, MainActivity.class);
        // The link type, service, URL and title describe the stream to open, all taken from the
        // queue's current item.
        intent.putExtra("key_link_type", StreamingService.LinkType.STREAM);
        intent.putExtra("key_service_id", item.getServiceId());
        intent.putExtra("key_url", item.getUrl());
        intent.putExtra("key_title", item.getTitle());
        // The cache key lets whoever receives the intent take this very queue, not only its link.
        intent.putExtra(Player.PLAY_QUEUE_KEY, SerializedCache.getInstance().put(playQueue, PlayQueue.class));
        intent.putExtra(VideoDetailFragment.KEY_SWITCHING_PLAYERS, switchingPlayers);
        // Needed when starting an activity from a context that may not be an activity, such as a
        // service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void playOnPopupPlayer(@NonNull Context context, @NonNull PlayQueue playQueue,
                                         boolean resumePlayback) {
        // Popup and background starts never append to the running queue; resumePlayback is passed
        // on as given.
        startPlayer(context, playQueue, PlayerType.POPUP, resumePlayback, false);
    }

    public static void playOnBackgroundPlayer(@NonNull Context context, @NonNull PlayQueue playQueue,
                                              boolean resumePlayback) {
        startPlayer(context, playQueue, PlayerType.AUDIO, resumePlayback, false);
    }

    /**
     * Appends the queue to what the player of that type is playing.
     */
    public static void enqueueOnPlayer(@NonNull Context context, @NonNull PlayQueue playQueue,
                                       @NonNull PlayerType playerType) {
        // resumePlayback is always false for an enqueue.
        startPlayer(context, playQueue, playerType, false, true);
    }

    private static void startPlayer(Context context, PlayQueue playQueue, PlayerType playerType,
                                    boolean resumePlayback, boolean enqueue) {
        // playWhenReady is always true for popup, background and enqueue starts; the queue key
        // comes from getPlayerIntent.
        final Intent intent = getPlayerIntent(context, PlayerService.class, playQueue, resumePlayback, true);
        intent.putExtra(Player.PLAYER_TYPE, playerType.valueForIntent());
        intent.putExtra(Player.ENQUEUE, enqueue);
        // Started as a foreground service, which on newer Android versions obliges the service to
        // go foreground soon after it starts.
        ContextCompat.startForegroundService(context, intent);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Main screens in fragment_holder
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Goes back to the main screen on the back stack, or opens it when there is none.
     */
    public static void gotoMainFragment(FragmentManager fragmentManager) {
        // Flag 0 pops the entries above the named one and keeps it. A false result means no such
        // entry exists, for example after the stack was cleared.
        final boolean popped = fragmentManager.popBackStackImmediate(MAIN_FRAGMENT_TAG, 0);
        if (!popped) openMainFragment(fragmentManager);
    }

    /**
     * Opens the main screen as the only entry of the back stack.
     */
    public static void openMainFragment(FragmentManager fragmentManager) {
        // Clears the whole stack first, so the main screen becomes its single, named entry.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_holder, MainFragment.getInstance())
                .addToBackStack(MAIN_FRAGMENT_TAG)
                .commit();
    }

    public static boolean hasSearchFragmentInBackstack(FragmentManager fragmentManager) {
        // Scans every entry by name, so a search screen buried under other screens still counts.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (SEARCH_FRAGMENT_TAG.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    public static void openSearchFragment(FragmentManager fragmentManager, int serviceId, String searchString) {
        // Only search screens get a back stack name; the other screens are added unnamed.
        openFragment(fragmentManager, SearchFragment.getInstance(serviceId, searchString), SEARCH_FRAGMENT_TAG);
    }

    public static void openShortsFragment(FragmentManager fragmentManager) {
        // Screens without arguments are created fresh; the others come from their getInstance
        // factories.
        openFragment(fragmentManager, new ShortsFragment(), null);
    }

    public static void openChannelFragment(FragmentManager fragmentManager, int serviceId, String url, String name) {
        // A null name becomes "" before it reaches the fragment, as in the two playlist openers
        // below.
        openFragment(fragmentManager, ChannelPagerFragment.getInstance(serviceId, url, name == null ? "" : name), null);
    }

    public static void openPlaylistFragment(FragmentManager fragmentManager, int serviceId, String url, String name) {
        // Public and private playlists open different screens; the caller decides which one.
        openFragment(fragmentManager, PlaylistFragment.getInstance(serviceId, url, name == null ? "" : name), null);
    }

    public static void openPrivatePlaylistFragment(FragmentManager fragmentManager, int serviceId, String url, String name) {
        openFragment(fragmentManager, PrivatePlaylistFragment.getInstance(serviceId, url, name == null ? "" : name), null);
    }

    public static void openNotificationFragment(FragmentManager fragmentManager) {
        openFragment(fragmentManager, new NotificationFragment(), null);
    }

    public static void openAccountFragment(FragmentManager fragmentManager) {
        openFragment(fragmentManager, new AccountFragment(), null);
    }

    public static void openPreLoginFragment(FragmentManager fragmentManager) {
        openFragment(fragmentManager, new PreLoginFragment(), null);
    }

    public static void openLoginFragment(FragmentManager fragmentManager) {
        openFragment(fragmentManager, new LoginFragment(), null);
    }

    public static void openSwitchAccountFragment(FragmentManager fragmentManager) {
        openFragment(fragmentManager, new SwitchAccountFragment(), null);
    }

    public static void openFeedsFragment(FragmentManager fragmentManager) {
        openFragment(fragmentManager, FeedsFragment.getInstance(), null);
    }

    public static void openSubscriptionsFragment(FragmentManager fragmentManager) {
        openFragment(fragmentManager, AllSubscriptionsFragment.getInstance(), null);
    }

    public static void openLibraryPlaylistFragment(FragmentManager fragmentManager) {
        openFragment(fragmentManager, LibraryPlaylistsFragment.getInstance(), null);
    }

    public static void openWatchHistoryFragment(FragmentManager fragmentManager) {
        openFragment(fragmentManager, WatchHistoryFragment.getInstance(), null);
    }

    public static void openWatchLaterFragment(FragmentManager fragmentManager) {
        openFragment(fragmentManager, WatchLaterFragment.getInstance(), null);
    }

    /**
     * A null backStackName adds an unnamed entry, which popBackStackImmediate by name cannot
     * target.
     */
    private static void openFragment(FragmentManager fragmentManager, Fragment fragment, @Nullable String backStackName) {
        // Replace plus addToBackStack means Back returns to the replaced screen. Each call adds
        // one entry, even when the same screen is opened twice.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_holder, fragment)
                .addToBackStack(backStackName)
                .commit();
    }

    ///////////////////////////////////////////////////////////////////////////
    // The video detail in fragment_player_holder
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Shows the video in the player sheet, expanded. An open detail screen loads the new video
     * itself; when only the player changes (switchingPlayers) it keeps what it shows.
     */
    public static void openVideoDetailFragment(@NonNull Context context, @NonNull FragmentManager fragmentManager,
                                               int serviceId, String url, String title,
                                               @Nullable PlayQueue playQueue, boolean switchingPlayers) {
        // Null titles become "", so the detail screen always gets a string.
        final String name = title == null ? "" : title;
        final Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_player_holder);
        // Only a visible detail screen is reused; a hidden one, or any other fragment in the
        // holder, is replaced by a fresh one.
        if (fragment instanceof VideoDetailFragment && fragment.isVisible()) {
            final VideoDetailFragment detailFragment = (VideoDetailFragment) fragment;
            if (!switchingPlayers) {
                detailFragment.setAutoPlay(true);
                // The existing screen loads the new video itself rather than being replaced, and
                // is scrolled back to its top.
                detailFragment.selectAndLoadVideo(serviceId, url, name, playQueue);
                detailFragment.scrollToTop();
            }
            // Reached both for a new video and for a player switch, so the sheet always ends up
            // expanded.
            expandMainPlayer(context);
        } else {
            // The queue, which may be null, goes to the new screen with the video's service, URL
            // and name.
            final VideoDetailFragment detailFragment = VideoDetailFragment.getInstance(serviceId, url, name, playQueue);
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_player_holder, detailFragment)
                    .runOnCommit(() -> expandMainPlayer(context))
                    .commit();
        }
    }

    /**
     * Puts a detail screen in the collapsed sheet, for a player that is already running.
     */
    public static void showMiniPlayer(FragmentManager fragmentManager) {
        // Uses the collapsed-state instance, so the sheet shows only the mini player.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_player_holder, VideoDetailFragment.getInstanceInCollapsedState())
                .commitAllowingStateLoss();
    }

    private static void expandMainPlayer(Context context) {
        // setPackage limits the broadcast to this app's own receivers.
        context.sendBroadcast(new Intent(VideoDetailFragment.ACTION_SHOW_MAIN_PLAYER)
                .setPackage(context.getPackageName()));
    }

    ///////////////////////////////////////////////////////////////////////////
    // Activities
    ///////////////////////////////////////////////////////////////////////////

    public static void openSettings(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    /**
     * Opens the downloads screen once storage access is granted. Without it the permission is
     * asked for with request code 9002, and MainActivity comes back here on a grant.
     */
    public static void openDownloads(Activity activity) {
        if (!PermissionHelper.checkStoragePermissions(activity, 9002)) return;
        activity.startActivity(new Intent(activity, DownloaderActivity.class));
    }

    public static void recreateActivity(Activity activity) {
        activity.recreate();
    }
}
