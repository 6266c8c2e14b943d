/*
 * Hosts the app's main screen: a fragment holder driven by a bottom navigation bar, a bottom-sheet
 * player holder, and routing of incoming intents to detail, channel, playlist, search,
 * subscription and notification screens through NavigationHelper. On creation it also starts a
 * Firebase Remote Config fetch that may offer an APK update, and a UMP consent update whose
 * callbacks decide when the AdMob interstitial helper is initialised. Back and key presses go
 * first to the player fragment while its sheet is open, otherwise to the content fragment, before
 * the default handling. The update path runs fetch, version check, dialog, a DownloadManager
 * download polled on a background thread, signature check and install intent, in that order. State
 * shared between these paths is the view binding, the receiver field, the disposable set, the
 * update dialog with its progress bar, and the consent information and form.
 */
package com.tortedex.app.activities;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.tortedex.app.R;
import com.tortedex.app.adsmanager.admob.AdMobInterstitialAd;
import com.tortedex.app.base.BaseActivity;
import com.tortedex.app.databinding.ActivityMainBinding;
import com.tortedex.app.fragments.BackPressable;
import com.tortedex.app.fragments.account.AccountFragment;
import com.tortedex.app.fragments.detail.VideoDetailFragment;
import com.tortedex.app.fragments.discover.MainFragment;
import com.tortedex.app.fragments.login.PreLoginFragment;
import com.tortedex.app.fragments.shorts.ShortsFragment;
import com.tortedex.app.local.history.HistoryRecordManager;
import com.tortedex.app.models.request.account.AccountRequest;
import com.tortedex.app.models.response.account.AccountResponse;
import com.tortedex.app.models.response.account.ActionsItem;
import com.tortedex.app.models.response.account.ActiveAccountHeaderRenderer;
import com.tortedex.app.models.response.account.Header;
import com.tortedex.app.models.response.account.MultiPageMenuRenderer;
import com.tortedex.app.models.response.account.OpenPopupAction;
import com.tortedex.app.models.response.account.Popup;
import com.tortedex.app.player.event.OnKeyDownListener;
import com.tortedex.app.player.helper.PlayerHolder;
import com.tortedex.app.player.playqueue.PlayQueue;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.settings.AppSettings;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;
import com.tortedex.app.util.Localization;
import com.tortedex.app.util.NavigationHelper;
import com.tortedex.app.util.PermissionHelper;
import com.tortedex.app.util.SerializedCache;
import com.tortedex.app.util.StateSaver;
import com.tortedex.app.util.ThemeHelper;
import com.tortedex.app.util.dialog.DialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class MainActivity extends BaseActivity
{
    /**
     * Assigned in onCreate after the theme and remote config setup; the public helpers that touch
     * the bottom bar return early while it is still null.
     */
    public ActivityMainBinding binding;
    /**
     * Progress bar of the latest update dialog, set by showUpdateDialog; onDownloadFinished checks
     * it for null because a download can finish without this field having been set.
     */
    @Nullable
    private ProgressBar progressBar;
    /**
     * Only one update dialog is kept here; a showing one is dismissed before a new one replaces
     * it.
     */
    private AlertDialog dialog;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private HistoryRecordManager recordManager;
    /**
     * Holds the account request subscription so that onDestroy can dispose of it with the
     * activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Nullable
    private BroadcastReceiver broadcastReceiver;
    /**
     * Set in onCreate before the consent update is requested; every consent callback below reads
     * the status from it.
     */
    private ConsentInformation consentInformation;
    /**
     * Last consent form loaded; it stays null until the first load, which onConsentFormLoaded uses
     * to tell the first load from later reloads.
     */
    @Nullable
    private ConsentForm consentForm;

    ///////////////////////////////////////////////////////////////////////////
    // Activity's LifeCycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        // The theme has to be set before super.onCreate and before any view is inflated, otherwise
        // the chosen style does not apply to this activity's views.
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of zero lets each fetch go to the server instead of being
        // answered from values cached earlier.
        long cacheExpirationSeconds = 0;
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpirationSeconds)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // fetch remote config
        fetchRemoteConfig();

        // root view
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Created before initFragments because a launch intent carrying a stream link reaches
        // viewedNotification through handleIntent, and that path reads recordManager.
        recordManager = new HistoryRecordManager(this);
        // An empty back stack means a fresh start; after a recreation the fragment manager
        // restores its own fragments, so the initial ones are not added a second time.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            initFragments();
        }

        setSupportActionBar(findViewById(R.id.toolbar));

        setupBottomNav();

        // Needs the launch intent, which is already set in onCreate, to decide whether to wait for
        // the player-started broadcast.
        openMiniPlayerUponPlayerStarted();

        // Request code 9003 is matched by neither branch of onRequestPermissionsResult, so its
        // result triggers no dialog and no follow-up action here.
        PermissionHelper.checkPostNotificationsPermission(this, 9003);

        // consent information related code
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        // Consent is refreshed on each creation; onConsentInfoUpdated then either loads a form or
        // initialises ads directly.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this, params, this::onConsentInfoUpdated, MainActivity::onConsentInfoUpdateError
        );
    }


    @Override
    public void onResume()
    {
        // init varaibles
        Localization.init();

        super.onResume();

        // Each flag is cleared before the recreate call so the onResume of the recreated activity
        // does not recreate again; with both flags set, recreateActivity is called twice in the
        // same pass.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (sharedPreferences.getBoolean("key_theme_change", false)) {
            sharedPreferences.edit().putBoolean("key_theme_change", false).apply();
            // Restart activity
            NavigationHelper.recreateActivity(this);
        }
        if (sharedPreferences.getBoolean("key_content_change", false))
        {
            sharedPreferences.edit().putBoolean("key_content_change", false).apply();
            NavigationHelper.recreateActivity(this);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // State files survive a configuration change, where the activity comes straight back, and
        // are removed on any other destroy.
        if (!isChangingConfigurations()) {
            StateSaver.clearStateFiles();
        }

        if (broadcastReceiver != null) unregisterReceiver(broadcastReceiver);
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        if (intent != null) {
            String action = intent.getAction();
            // A launcher tap on the running task only expands an open player and keeps the current
            // screen; super.onNewIntent and setIntent are skipped, so getIntent still returns the
            // earlier intent.
            if (action != null && action.equals(Intent.ACTION_MAIN) && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                if (PlayerHolder.getInstance().isPlayerOpen()) {
                    // Expand the player when it is open
                    BottomSheetBehavior.from((FrameLayout) findViewById(R.id.fragment_player_holder)).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                return;
            }
        }

        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent that handleIntent is about to route.
        setIntent(intent);
        handleIntent(intent);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Bottom Navigation Setup
    ///////////////////////////////////////////////////////////////////////////

    public void setBottomNavigationVisibility(final int visibility)
    {
        // The delayed transition has to begin before the visibility change so the container
        // animates the bar sliding from the bottom edge instead of showing or hiding it at once.
        if (binding != null) {
            Slide slideAnim = new Slide();
            slideAnim.setSlideEdge(Gravity.BOTTOM);
            slideAnim.addTarget(binding.bottomNav);

            TransitionManager.beginDelayedTransition(binding.container, slideAnim);
            binding.bottomNav.setVisibility(visibility);
        }
    }

    public void setBottomNavigationAlpha(float alpha)
    {
        // Values above 1 are clamped to 1; values below 0 are passed through unchanged.
        if (binding != null) binding.bottomNav.setAlpha(Math.min(1.0f, alpha));
    }

    private void setupBottomNav()
    {
        binding.bottomNav.setOnItemSelectedListener(this::onBottomNavItemSelected);
    }

    /**
     * Returning true lets the bar show the item as selected; the download item returns false, so
     * the previous item stays highlighted while the downloads screen opens.
     */
    private boolean onBottomNavItemSelected(final MenuItem item)
    {
        Fragment curFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        switch (item.getItemId())
        {
            case R.id.action_home:
                // Home and profile skip the transaction when the wanted fragment is already in the
                // holder; shorts opens a new fragment on every tap, even when one is already
                // shown.
                if (!(curFragment instanceof MainFragment)) NavigationHelper.openMainFragment(getSupportFragmentManager());
                return true;

            case R.id.action_shorts:
                NavigationHelper.openShortsFragment(getSupportFragmentManager());
                return true;

            case R.id.action_download:
                NavigationHelper.openDownloads(this);
                return false;

            case R.id.action_profile:
                // The profile item chooses its target at tap time, so a login or logout between
                // taps switches between the account and pre-login fragments.
                if (AppUtils.isLoggedIn())
                {
                    if (!(curFragment instanceof AccountFragment))
                        NavigationHelper.openAccountFragment(getSupportFragmentManager());
                }
                else
                {
                    if (!(curFragment instanceof PreLoginFragment))
                        NavigationHelper.openPreLoginFragment(getSupportFragmentManager());
                }
                return true;
            default:
                return false;
        }
    }

    @SuppressLint("RestrictedApi")
    public void updateProfileAvatar(String url)
    {
        if (binding == null) return;

        final Menu menu = binding.bottomNav.getMenu();
        final MenuItem profile = menu.findItem(R.id.action_profile);
        final NavigationBarItemView bottomProfileView = binding.bottomNav.findViewById(R.id.action_profile);

        // Glide loads the address as a circle-cropped bitmap into a custom target, so the menu
        // icon is set directly rather than through an ImageView.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .circleCrop()
                .into(new CustomTarget<Bitmap>()
                {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition)
                    {
                        // The tint is removed first so the photo keeps its own colours instead of
                        // being painted as a single-colour icon.
                        if (bottomProfileView != null) bottomProfileView.setIconTintList(null);
                        profile.setIcon(new BitmapDrawable(getResources(), resource));
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder)
                    {
                        // When Glide clears the target, the selector tint and the default profile
                        // icon come back, the same state hideAccountInfo sets.
                        if (bottomProfileView != null)
                            bottomProfileView.setIconTintList(ContextCompat.getColorStateList(MainActivity.this, R.color.nav_text_selector));
                        profile.setIcon(R.drawable.ic_profile_selector);
                    }
                });
    }

    @SuppressLint("RestrictedApi")
    public void hideAccountInfo()
    {
        // Restores the default icon and tint, undoing any avatar set by updateProfileAvatar; it
        // returns early if the binding does not exist yet.
        if (binding == null) return;

        final NavigationBarItemView bottomProfileView = binding.bottomNav.findViewById(R.id.action_profile);
        if (bottomProfileView != null)
            bottomProfileView.setIconTintList(ContextCompat.getColorStateList(MainActivity.this, R.color.nav_text_selector));
        binding.bottomNav.getMenu().findItem(R.id.action_profile).setIcon(R.drawable.ic_profile_selector);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Init
    ///////////////////////////////////////////////////////////////////////////

    private void initFragments()
    {
        // Saved state files from an earlier run are discarded before the first fragments are
        // opened.
        StateSaver.clearStateFiles();
        // With a link or notification extra, the main fragment is opened first when the back stack
        // is empty, and handleIntent then opens the target screen; otherwise the main fragment is
        // opened and home is selected.
        if (getIntent() != null && (getIntent().hasExtra("key_link_type") || getIntent().hasExtra("notification_screen"))) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                NavigationHelper.openMainFragment(getSupportFragmentManager());
                binding.bottomNav.setSelectedItemId(R.id.action_home);
            }
            handleIntent(getIntent());
        } else {
            NavigationHelper.gotoMainFragment(getSupportFragmentManager());
            binding.bottomNav.setSelectedItemId(R.id.action_home);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Utils
    ///////////////////////////////////////////////////////////////////////////

    private void onHomeButtonPressed()
    {
        // Nothing to do while a search fragment is in the backstack
        if (NavigationHelper.hasSearchFragmentInBackstack(getSupportFragmentManager())) return;

        // Reached from the toolbar home button; it resets the content to the main fragment and
        // syncs the bottom bar selection with it.
        NavigationHelper.gotoMainFragment(getSupportFragmentManager());
        binding.bottomNav.setSelectedItemId(R.id.action_home);
    }

    private boolean bottomSheetHiddenOrCollapsed()
    {
        // Hidden and collapsed both count as the player being out of the way; any other state,
        // such as expanded or dragging, lets key and back events reach the player fragment.
        int sheetState = BottomSheetBehavior.from((FrameLayout) findViewById(R.id.fragment_player_holder)).getState();
        return sheetState == BottomSheetBehavior.STATE_HIDDEN || sheetState == BottomSheetBehavior.STATE_COLLAPSED;
    }

    @SuppressLint("CheckResult")
    private void viewedNotification(final Intent intent)
    {
        final StreamInfoItem infoItem;
        // From API 33 the typed getSerializableExtra overload is used; older versions use the
        // untyped call with a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            infoItem = intent.getSerializableExtra("key_stream_info", StreamInfoItem.class);
        } else {
            infoItem = (StreamInfoItem) intent.getSerializableExtra("key_stream_info");
        }
        if (infoItem != null)
        {
            // onErrorComplete turns a failed lookup into plain completion, so onStreamViewed runs
            // only when an id is emitted and upstream errors never reach onViewedError.
            recordManager.getStreamId(infoItem)
                    .onErrorComplete()
                    .subscribe(
                            this::onStreamViewed,
                            MainActivity::onViewedError
                    );
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Account Info
    ///////////////////////////////////////////////////////////////////////////

    public void getAccount()
    {
        // Results arrive on the schedulers set by Retrofit2.applySchedulers; success fills in the
        // saved profile and failure resets the profile icon, and the subscription is added to
        // compositeDisposable so onDestroy cancels it.
        AccountRequest accountRequest = new AccountRequest();
        compositeDisposable.add(Retrofit2.restApi()
                .getAccount(accountRequest)
                .compose(Retrofit2.applySchedulers())
                .subscribe(
                        this::onAccountLoaded,
                        this::onAccountLoadFailed
                )
        );
    }

    ///////////////////////////////////////////////////////////////////////////
    // Keys, Menu & Permissions
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event)
    {
        // Keys go to the player fragment only while its sheet is neither hidden nor collapsed; if
        // the fragment does not consume the key, the default handling still runs.
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_player_holder);
        if (fragment instanceof OnKeyDownListener && !bottomSheetHiddenOrCollapsed()) {
            return ((OnKeyDownListener) fragment).onKeyDown(keyCode) || super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            onHomeButtonPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any entry equal to -1, the platform's denied value, makes the whole request count as
        // denied, even when other permissions in it were granted.
        if (Arrays.stream(grantResults).anyMatch(a -> a == -1))
        {
            // Only requests 9001 and 9002 get the dialog, whose positive button opens this app's
            // details page in system settings in a new task; other codes are ignored on denial.
            if (requestCode == 9002 || requestCode == 9001)
            {
                DialogUtils.show(this, getString(R.string.storage_permission_title), getString(R.string.storage_permission_message),
                        getString(R.string.storage_permission_open_settings), (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }, getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.cancel());
            }
        } else {
            // On grant, 9002 goes on to the downloads screen, and 9001 opens the download dialog
            // in the player fragment if it is a VideoDetailFragment, else in a ShortsFragment in
            // the main holder; if neither is shown, nothing opens.
            if (requestCode == 9002)
            {
                AppSettings.initSettings(this);
                NavigationHelper.openDownloads(this);
            }
            else if (requestCode == 9001)
            {
                AppSettings.initSettings(this);
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_player_holder);
                if (fragment instanceof VideoDetailFragment)
                {
                    VideoDetailFragment videoFragment = (VideoDetailFragment) fragment;
                    videoFragment.openDownloadDialog();
                }
                else
                {
                    fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
                    if (fragment instanceof ShortsFragment)
                    {
                        ShortsFragment shortsFragment = (ShortsFragment) fragment;
                        shortsFragment.openDownloadDialog();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // With the player out of the way, the content fragment gets the first chance, and a true
        // result from it consumes the press.
        if (bottomSheetHiddenOrCollapsed())
        {
            final Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_holder);

            if (fragment instanceof BackPressable)
            {
                if (((BackPressable) fragment).onBackPressed()) return;
            }
        } else
        {
            // With the sheet open, a BackPressable player fragment consumes every press: it either
            // handles the press itself or the sheet is collapsed.
            final Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_player_holder);

            if (fragment instanceof BackPressable)
            {
                // If the player doesn't handle back, collapse it
                if (!((BackPressable) fragment).onBackPressed())
                {
                    BottomSheetBehavior.from((FrameLayout) findViewById(R.id.fragment_player_holder)).setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                return;
            }
        }

        // A single back stack entry or a bottom-bar root screen sends the task to the background
        // instead of popping, so the activity is not finished from those screens.
        if (fragmentManager.getBackStackEntryCount() == 1)
        {
            moveTaskToBack(true);
        } else if (isInsideBottomNav()) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * True only when the main holder shows one of the four fragments reached from the bottom bar;
     * any other fragment, or an empty holder, gives false.
     */
    private boolean isInsideBottomNav() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_holder);
        return fragment instanceof MainFragment
            || fragment instanceof ShortsFragment
            || fragment instanceof AccountFragment
            || fragment instanceof PreLoginFragment;
    }

    /**
     * Routes by the first extra present, in this order: link type, open search, channel settings,
     * notification screen; an intent with none of them opens the main fragment and selects home.
     */
    private void handleIntent(@NonNull final Intent intent)
    {
        // Any exception thrown while reading extras or opening fragments is caught and ignored,
        // which leaves the current screen as it was.
        try
        {
            if (intent.hasExtra("key_link_type"))
            {
                String url = intent.getStringExtra("key_url");
                // A missing service id falls back to the default service constant, and a missing
                // title becomes an empty string before any fragment is opened.
                int serviceId = intent.getIntExtra("key_service_id", Constants.YOUTUBE_SERVICE_ID);
                String title = intent.getStringExtra("key_title");
                if (title == null) title = "";


                StreamingService.LinkType linkType = (StreamingService.LinkType) intent.getSerializableExtra("key_link_type");
                // A null link type opens nothing, and any link type other than the three handled
                // falls through the switch without action.
                if (linkType != null)
                {
                    switch (linkType)
                    {
                        case STREAM:
                            final String playQueueKey = intent.getStringExtra("play_queue_key");
                            // Without a queue key the detail fragment is opened with a null queue;
                            // the switching flag defaults to false.
                            final var playQueue = playQueueKey != null ? SerializedCache.getInstance().take(playQueueKey, PlayQueue.class) : null;
                            final var switchingPlayers = intent.getBooleanExtra("switching_players", false);

                            NavigationHelper.openVideoDetailFragment(getApplicationContext(), getSupportFragmentManager(), serviceId, url, title, playQueue, switchingPlayers);
                            // Also records the stream in watch history when the intent carries a
                            // stream info extra; without it, nothing is recorded.
                            viewedNotification(intent);
                            break;
                        case CHANNEL:
                            NavigationHelper.openChannelFragment(getSupportFragmentManager(), serviceId, url, title);
                            break;
                        case PLAYLIST:
                            NavigationHelper.openPlaylistFragment(getSupportFragmentManager(), serviceId, url, title);
                            break;
                    }
                }
            }
            else if (intent.hasExtra("key_open_search"))
            {
                String searchString = intent.getStringExtra("key_search_string");
                if (searchString == null) searchString = "";

                int searchServiceId = intent.getIntExtra("key_service_id", Constants.YOUTUBE_SERVICE_ID);

                NavigationHelper.openSearchFragment(getSupportFragmentManager(), searchServiceId, searchString);
            }
            else if (intent.hasExtra("channel_settings"))
            {
                // Both the channel settings and notification extras send users who are not logged
                // in to the login fragment instead.
                if (AppUtils.isLoggedIn())
                    NavigationHelper.openSubscriptionsFragment(getSupportFragmentManager());
                else
                    NavigationHelper.openLoginFragment(getSupportFragmentManager());
            }
            else if (intent.hasExtra("notification_screen"))
            {
                if (AppUtils.isLoggedIn())
                    NavigationHelper.openNotificationFragment(getSupportFragmentManager());
                else
                    NavigationHelper.openLoginFragment(getSupportFragmentManager());
            }
            else {
                NavigationHelper.gotoMainFragment(getSupportFragmentManager());
                binding.bottomNav.setSelectedItemId(R.id.action_home);
            }
        }
        catch (Exception e)
        {
        }
    }


    /**
     * Opens the mini player once the player has started, unless the activity was launched
     * with a stream link. See {@link #openMiniPlayerIfMissing()}.
     */
    private void openMiniPlayerUponPlayerStarted()
    {
        // LinkType is an enum, so == compares the constant itself; a missing extra gives null,
        // which fails the check and continues below.
        if (getIntent().getSerializableExtra("key_link_type") == StreamingService.LinkType.STREAM)
        {
            // the stream link opens the player itself
            return;
        }

        // When the player is already open, the mini player is opened at once and no receiver is
        // registered.
        if (PlayerHolder.getInstance().isPlayerOpen())
        {
            // The player is already open, we can open the mini player immediately (without waiting for it to start)
            openMiniPlayerIfMissing();
            return;
        }

        // Wait for the player to start before opening the mini player
        broadcastReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                // The receiver opens the mini player on the first matching broadcast, then
                // unregisters itself and clears the field, so this path opens it at most once per
                // creation.
                if (Objects.equals(intent.getAction(), "com.yourtubex.app.VideoDetailFragment.ACTION_PLAYER_STARTED"))
                {
                    // At this point the player is added, and we can open the mini player
                    openMiniPlayerIfMissing();
                    MainActivity.this.unregisterReceiver(this);
                    MainActivity.this.broadcastReceiver = null;
                }
            }
        };
        // The filter holds only the player-started action, the same string the receiver compares
        // against.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.yourtubex.app.VideoDetailFragment.ACTION_PLAYER_STARTED");
        registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    /**
     * Shows the mini player if the player holder is empty.
     */
    private void openMiniPlayerIfMissing()
    {
        // Only an empty player holder gets the mini player, so a player fragment already present
        // is never replaced.
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_player_holder);

        if (fragment == null)
        {
            // no player in the holder yet, show it
            NavigationHelper.showMiniPlayer(getSupportFragmentManager());
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Account & History Callbacks
    ///////////////////////////////////////////////////////////////////////////

    private void onAccountLoaded(@Nullable AccountResponse accountResponse)
    {
        // Walks from the first action through popup, menu renderer, header and active account
        // header; a null at any level, or a null or empty action list, resets the profile icon.
        if (accountResponse != null && accountResponse.getActions() != null && !accountResponse.getActions().isEmpty())
        {
            ActionsItem actionsItem = accountResponse.getActions().get(0);
            OpenPopupAction openPopupAction = actionsItem.getOpenPopupAction();
            if (openPopupAction != null)
            {
                Popup popup = openPopupAction.getPopup();
                if (popup != null)
                {
                    MultiPageMenuRenderer multiPageMenuRenderer = popup.getMultiPageMenuRenderer();
                    if (multiPageMenuRenderer != null)
                    {
                        Header header = multiPageMenuRenderer.getHeader();
                        if (header != null)
                        {
                            ActiveAccountHeaderRenderer activeAccountHeaderRenderer = header.getActiveAccountHeaderRenderer();
                            if (activeAccountHeaderRenderer != null)
                            {
                                // Name and email are saved only when present; the avatar is saved
                                // and shown only when at least one thumbnail exists, using the
                                // first one.
                                if (activeAccountHeaderRenderer.getAccountName() != null)
                                    AppUtils.saveUserName(activeAccountHeaderRenderer.getAccountName().getSimpleText());
                                if (activeAccountHeaderRenderer.getEmail() != null)
                                    AppUtils.saveUserEmail(activeAccountHeaderRenderer.getEmail().getSimpleText());
                                if (activeAccountHeaderRenderer.getAccountPhoto() != null && activeAccountHeaderRenderer.getAccountPhoto().getThumbnails() != null && !activeAccountHeaderRenderer.getAccountPhoto().getThumbnails().isEmpty())
                                {
                                    String url = activeAccountHeaderRenderer.getAccountPhoto().getThumbnails().get(0).getUrl();
                                    AppUtils.saveUserAvatar(url);
                                    updateProfileAvatar(url);
                                }
                            }
                            else
                            {
                                hideAccountInfo();
                            }
                        }
                        else
                        {
                            hideAccountInfo();
                        }
                    } else
                    {
                        hideAccountInfo();
                    }
                } else
                {
                    hideAccountInfo();
                }
            } else
            {
                hideAccountInfo();
            }
        } else
        {
            hideAccountInfo();
        }
    }

    /**
     * Any failure of the account request leaves the default profile icon in place.
     */
    private void onAccountLoadFailed(final Throwable throwable)
    {
        hideAccountInfo();
    }

    /**
     * A null value skips the write; otherwise viewedStreamHistory is called with 1 as its second
     * argument, and its errors are turned into completion.
     */
    private void onStreamViewed(@Nullable final Long viewCount)
    {
        if (viewCount != null)
        {
            recordManager.viewedStreamHistory(viewCount, 1L)
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorComplete()
                    .subscribe();
        }
    }

    /**
     * Empty handler, so errors reaching this subscriber are dropped without a log.
     */
    private static void onViewedError(Throwable throwable) {
    }


    ///////////////////////////////////////////////////////////////////////////
    // In App Update
    ///////////////////////////////////////////////////////////////////////////

    private void fetchRemoteConfig() {
        // Passing the activity scopes the listener to it, so the completion callback is removed
        // once the activity stops.
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this, this::onRemoteConfigFetched);
    }

    private void onRemoteConfigFetched(@NonNull Task<Boolean> task) {
        // Only a successful fetch-and-activate goes on; both keys are read after activation, so
        // they reflect the newly activated values.
        if (task.isSuccessful()) {
            String latestVersion = mFirebaseRemoteConfig.getString("latest_version");
            String apkUrl = mFirebaseRemoteConfig.getString("apk_url");

            // Compare versions
            checkForUpdate(latestVersion, apkUrl);
        }
    }

    private void checkForUpdate(String latestVersion, String apkUrl) {
        // Worked case: a remote value of 2.1.0 with a non-empty APK address gives a file name
        // ending in _v2.1.0.apk and opens the dialog.
        String currentVersion = "2.0.0";
        Log.e("Version", currentVersion);
        Log.e("Version", latestVersion);
        String fileName = "yourTube_v" + latestVersion + ".apk";
        Log.e("Version", fileName);
        // This is string inequality, not an ordering. Any non-empty value other than the current
        // one, including a lower version, shows the dialog when an APK address is present.
        if (!latestVersion.isEmpty() && !apkUrl.isEmpty() && !currentVersion.equals(latestVersion)) {
            // New version available
            showUpdateDialog(apkUrl, latestVersion, fileName);
        }
    }

    private void showUpdateDialog(String apkUrl, String latestVersion, String fileName) {
        // Create a custom dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent because the dialog builder supplies the container for this
        // view.
        View dialogView = inflater.inflate(R.layout.dialog_update, null);
        builder.setView(dialogView);

        // If a dialog is already showing, dismiss it before creating a new one
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }

        // Initialize and display the dialog
        dialog = builder.create();
        dialog.setCancelable(false); // Prevent dialog from being dismissed by touching outside

        // Initialize views in the dialog
        progressBar = dialogView.findViewById(R.id.progressBar);
        // Both views are looked up in the dialog layout, so that layout must contain these ids, or
        // the calls below fail.
        TextView textViewVersion = dialogView.findViewById(R.id.textViewVersion);
        Button btnUpdate = dialogView.findViewById(R.id.btn_update);

        // Set the available version text
        textViewVersion.setText(latestVersion);

        // Handle button click to start update
        btnUpdate.setOnClickListener(v -> {
            // Disable button to prevent multiple clicks
            btnUpdate.setEnabled(false);

            // Make progress bar visible
            progressBar.setVisibility(View.VISIBLE);

            // Any earlier file with this name is removed first; the download is enqueued whether
            // or not such a file existed.
            if (deleteFileIfExist(fileName)) {
                downloadAndInstall(apkUrl, fileName);
            }
            else
            {
                downloadAndInstall(apkUrl, fileName);
            }
            // The button comes back after 3000 ms whether or not the download has finished, and
            // the dialog stays up because it cannot be cancelled.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                btnUpdate.setEnabled(true);
            }, 3000);
        });

        dialog.show();
    }

    /**
     * Returns true when the file existed, whatever delete itself returns; the path is the same one
     * downloadAndInstall and installApk use.
     */
    private boolean deleteFileIfExist(String fileName)
    {
        // Define the file path
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);

        // Check if the file exists
        if (file.exists()) {
            // Delete the file
            file.delete();
            return true;
        }
        return false;
    }

    private void downloadAndInstall(String apkUrl, String fileName) {
        // The APK is saved under fileName in the public downloads directory, which is exactly
        // where installApk later looks for it.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = downloadManager.enqueue(request);
        // A background thread queries the download row over and over until it reaches success,
        // failure or disappears; only success is handed to the UI thread.
        new Thread(() -> {
            boolean downloading = true;
            while (downloading) {
                DownloadManager.Query q = new DownloadManager.Query();
                q.setFilterById(downloadId);
                Cursor cursor = downloadManager.query(q);
                if (cursor.moveToFirst()) {
                    // The value read here comes from the status column; pending, running and
                    // paused statuses keep the loop going.
                    int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (bytesDownloaded == DownloadManager.STATUS_SUCCESSFUL) {
                        downloading = false;
                        // onDownloadFinished changes a view and starts an activity, so it is
                        // posted to the UI thread.
                        runOnUiThread(() -> {
                            onDownloadFinished(fileName);
                        });
                    } else if (bytesDownloaded == DownloadManager.STATUS_FAILED) {
                        // A failed download ends the wait; the update button can start another.
                        downloading = false;
                    }
                } else {
                    // The download was removed, for example cancelled from its notification.
                    downloading = false;
                }
                // The cursor is closed on each pass, since every iteration opens a new query.
                cursor.close();
            }
        }).start();
    }

    private void onDownloadFinished(String fileName) {
        if(progressBar != null)
            progressBar.setVisibility(View.GONE);
        // The progress bar is hidden before installing, even if the signature check then rejects
        // the file.
        installApk(fileName);
    }

    private void installApk(String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        // A downloaded file that is not signed like the installed app is deleted and no install is
        // started.
        if (!isSignedLikeThisApp(file)) {
            file.delete();
            return;
        }
        // The authority is the package name plus .provider, which must match the provider declared
        // for this app; the intent grants read access to whichever activity handles the APK.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * Accepts the archive only when its package name equals this app's and its signer list is
     * non-empty and equal, element by element and in order, to the installed app's list.
     */
    private boolean isSignedLikeThisApp(File file) {
        try {
            PackageManager pm = getPackageManager();
            // From API 28 signing certificates are requested and read through signingInfo; earlier
            // versions use the signatures field.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), flags);
            // A file the package manager cannot parse gives null and is rejected, as is an archive
            // for another package.
            if (archive == null || !getPackageName().equals(archive.packageName)) return false;
            PackageInfo installed = pm.getPackageInfo(getPackageName(), flags);
            Signature[] archiveSigners = signersOf(archive);
            return archiveSigners != null && archiveSigners.length > 0
                    && Arrays.equals(archiveSigners, signersOf(installed));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Nullable
    private static Signature[] signersOf(PackageInfo info) {
        // On API 28 and later, missing signing info gives null, which the caller treats as no
        // signers; earlier versions return the signatures array as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
        }
        return info.signatures;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Admob Ad
    ///////////////////////////////////////////////////////////////////////////

    public void loadForm()
    {
        // Loads a consent form. Must be called on the main thread.
        UserMessagingPlatform.loadConsentForm(
                this, this::onConsentFormLoaded, MainActivity::onFormLoadError
        );
    }

    /**
     * With a form available, the form path decides when ads start; otherwise the interstitial
     * helper is initialised straight away.
     */
    private void onConsentInfoUpdated()
    {
        if (consentInformation.isConsentFormAvailable())
        {
            loadForm();
        }
        else
        {
            AdMobInterstitialAd.getInstance().init(this);
        }
    }

    /**
     * Failures of the consent update are ignored, so ads are not initialised on that path.
     */
    private static void onConsentInfoUpdateError(FormError formError) {}

    /**
     * Form load failures are ignored too; no form is shown and no ads are initialised by this
     * path.
     */
    private static void onFormLoadError(FormError formError) { }

    private void onConsentFormLoaded(@NonNull ConsentForm consentForm)
    {
        // firstLoad is read before the field is overwritten, so it is true only for the first form
        // loaded by this activity.
        final boolean firstLoad = this.consentForm == null;
        this.consentForm = consentForm;
        // The form is shown only while consent is REQUIRED. Otherwise it is kept in the field,
        // and on the first load ads are initialised.
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED)
        {
            // The dismissal listener runs when the form closes, with a FormError only if showing
            // failed.
            this.consentForm.show(this, this::onConsentFormError);
        }
        else if (firstLoad)
        {
            AdMobInterstitialAd.getInstance().init(this);
        }
    }

    private void onConsentFormError(FormError formError) {
        // Trace: after a dismissal with status obtained, ads are initialised here, a new form is
        // loaded, and since the field is no longer null and consent is no longer required, that
        // form is neither shown nor starts ads again.
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED)
            AdMobInterstitialAd.getInstance().init(this);
        loadForm();
    }
}
