/*
 * Shows one stream's detail page inside a bottom sheet that also holds the main video player and a
 * collapsed mini-player overlay. startLoading and runWorker fetch StreamInfo off the main thread
 * and hand it to onWorkerResult and handleResult, which fill the views, tabs, comments and
 * subscribe state. PlayerHolder callbacks (onServiceConnected, onQueueUpdate, onMetadataUpdate and
 * the others) move the player view in and out of the placeholder. They also keep serviceId, url,
 * name, playQueue and currentInfo in step with what is playing. A static stack of StackItem
 * entries, shared by every instance, records visited streams so onBackPressed can step back
 * through them, and broadcast actions let other screens expand, collapse or hide the sheet.
 */
package com.tortedex.app.fragments.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.Stream;
import com.evernote.android.state.State;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.tortedex.app.App;
import com.tortedex.app.R;
import com.tortedex.app.adsmanager.admob.AdMobConfig;
import com.tortedex.app.adsmanager.admob.AdMobRewardedAd;
import com.tortedex.app.databinding.FragmentVideoDetailBinding;
import com.tortedex.app.dialogs.SubscribeMenuDialogFragment;
import com.tortedex.app.download.ui.DownloadDialog;
import com.tortedex.app.extensions.AnimationType;
import com.tortedex.app.extensions.ViewUtils;
import com.tortedex.app.fragments.BackPressable;
import com.tortedex.app.fragments.BaseStateFragment;
import com.tortedex.app.fragments.comments.CommentsFragment;
import com.tortedex.app.fragments.dialog.SearchingAudioDialog;
import com.tortedex.app.fragments.subscription.SubscriptionInfo;
import com.tortedex.app.local.dialog.PlaylistAppendDialog2;
import com.tortedex.app.models.request.channel.SubscribeRequest;
import com.tortedex.app.player.Player;
import com.tortedex.app.player.PlayerService;
import com.tortedex.app.player.PlayerType;
import com.tortedex.app.player.event.OnKeyDownListener;
import com.tortedex.app.player.event.PlayerServiceExtendedEventListener;
import com.tortedex.app.player.helper.PlayerHelper;
import com.tortedex.app.player.helper.PlayerHolder;
import com.tortedex.app.player.playqueue.PlayQueue;
import com.tortedex.app.player.playqueue.PlayQueueItem;
import com.tortedex.app.player.playqueue.SinglePlayQueue;
import com.tortedex.app.player.ui.MainPlayerUi;
import com.tortedex.app.player.ui.VideoPlayerUi;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.settings.PreferenceHelper;
import com.tortedex.app.util.AnimationUtils;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;
import com.tortedex.app.util.DeviceUtils;
import com.tortedex.app.util.ExtractorHelper;
import com.tortedex.app.util.ImageUtils;
import com.tortedex.app.util.Localization;
import com.tortedex.app.util.NavigationHelper;
import com.tortedex.app.util.PermissionHelper;
import com.tortedex.app.util.SharedUtils;
import com.tortedex.app.util.ThemeHelper;
import com.tortedex.app.util.text.TextLinkifier;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Optional;

import okhttp3.ResponseBody;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.comments.CommentsInfo;
import org.schabi.newpipe.extractor.comments.CommentsInfoItem;
import org.schabi.newpipe.extractor.exceptions.ContentNotAvailableException;
import org.schabi.newpipe.extractor.stream.Description;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.StreamType;

/**
 * BackPressable lets the host pass back presses here, and OnKeyDownListener forwards key events to
 * the video UI through onKeyDown.
 */
public class VideoDetailFragment extends BaseStateFragment<StreamInfo> implements BackPressable, PlayerServiceExtendedEventListener, OnKeyDownListener {
    /**
     * Four of these actions are received by the receiver built in setupBroadcastReceiver: show,
     * hide and minimize set the sheet state, and player started reveals a hidden sheet as the mini
     * player and binds the service.
     */
    public static final String ACTION_HIDE_MAIN_PLAYER = "com.yourtubex.app.VideoDetailFragment.ACTION_HIDE_MAIN_PLAYER";
    public static final String ACTION_MINIMIZE_MAIN_PLAYER = "com.yourtubex.app.VideoDetailFragment.ACTION_MINIMIZE_MAIN_PLAYER";
    public static final String ACTION_PLAYER_STARTED = "com.yourtubex.app.VideoDetailFragment.ACTION_PLAYER_STARTED";
    public static final String ACTION_SHOW_MAIN_PLAYER = "com.yourtubex.app.VideoDetailFragment.ACTION_SHOW_MAIN_PLAYER";
    /**
     * The resumed and stopped actions are sent by this fragment from onResume and onStop, limited
     * to the app's own package through setPackage.
     */
    public static final String ACTION_VIDEO_FRAGMENT_RESUMED = "com.yourtubex.app.VideoDetailFragment.ACTION_VIDEO_FRAGMENT_RESUMED";
    public static final String ACTION_VIDEO_FRAGMENT_STOPPED = "com.yourtubex.app.VideoDetailFragment.ACTION_VIDEO_FRAGMENT_STOPPED";
    public static final String KEY_SWITCHING_PLAYERS = "switching_players";
    public static final float MAX_OVERLAY_ALPHA = 1.0f;
    /**
     * Fraction of screen height matching the 0.7f literal that setHeightThumbnail and
     * setupBottomPlayer use as the player's maximum height, e.g. 0.7 × 2400 = 1680 px.
     */
    private static final float MAX_PLAYER_HEIGHT = 0.7f;
    /**
     * History of visited streams, newest first: push and peek work at the head, so the head is the
     * stream shown now. Being static it is shared by every instance; cleanUp clears it and
     * onDestroy replaces it when the activity finishes.
     */
    private static LinkedList<StackItem> stack = new LinkedList<>();
    /**
     * Set in onCreateView and nulled in onDestroyView, so the asynchronous callbacks check it
     * before touching views.
     */
    FragmentVideoDetailBinding binding;
    BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    /**
     * Kept so onDestroy can remove this exact callback from the sheet behavior.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
    private BroadcastReceiver broadcastReceiver;
    private TabAdapter commentAdapter;
    /**
     * The pending stream-info load; each new load disposes the previous one, so a late result
     * cannot overwrite a newer stream.
     */
    private Disposable currentWorker;
    private TabAdapter pageAdapter;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; null means no bound player,
     * which isPlayerAvailable tests.
     */
    Player player;
    private PlayerService playerService;
    private ContentObserver settingsContentObserver;

    @State
    protected int serviceId = Constants.YOUTUBE_SERVICE_ID;

    @State
    protected String name = "";

    /**
     * null marks a cleared fragment, as tested by wasCleared; cleanUp sets it through
     * setInitialData.
     */
    @State
    protected String url = null;

    /**
     * Kept equal to the player's queue by onQueueUpdate and onMetadataUpdate; a null queue is
     * replaced by a single-item queue in onWorkerResult and setupPlayQueueForIntent.
     */
    protected PlayQueue playQueue = null;

    /**
     * Holds the latest sheet state including dragging and settling, while
     * lastStableBottomSheetState holds only settled states and is what setupBottomPlayer restores.
     */
    @State
    int bottomSheetState = BottomSheetBehavior.STATE_EXPANDED;

    @State
    int lastStableBottomSheetState = BottomSheetBehavior.STATE_EXPANDED;
    /**
     * When true a loaded stream goes straight to the main player; setupFromHistoryItem turns it
     * off so stepping back does not replay, and play clicks turn it on.
     */
    @State
    protected boolean autoPlayEnabled = true;
    /**
     * Last loaded StreamInfo; null while loading or after cleanUp, and most click handlers do
     * nothing while it is null.
     */
    private StreamInfo currentInfo = null;
    /**
     * Holds subscriptions tied to this page, such as description link handling and subscribe
     * requests; cleared in onDestroy.
     */
    final CompositeDisposable disposables = new CompositeDisposable();
    private final PlayerHolder playerHolder = PlayerHolder.getInstance();
    /**
     * Filled by getSubscribeState from the uploader URL and read again by onSubscribed to pick the
     * bell icon.
     */
    String channelId = "";
    /**
     * Used when the fullscreen height is still 0 because nothing has been laid out: before the
     * next draw it reads the measured height, applies it and removes itself, so each registration
     * runs once. Returning false cancels that single draw so the next one uses the new size.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            DisplayMetrics displayMetrics = VideoDetailFragment.this.getResources().getDisplayMetrics();
            if (VideoDetailFragment.this.getView() != null) {
                // In multi-window the fragment view's own height is used, otherwise the height of
                // the whole window's decor view.
                int height = (DeviceUtils.isInMultiWindow(VideoDetailFragment.this.activity) ? VideoDetailFragment.this.requireView() : VideoDetailFragment.this.activity.getWindow().getDecorView()).getHeight();
                VideoDetailFragment.this.setHeightThumbnail(height, displayMetrics);
                VideoDetailFragment.this.getView().getViewTreeObserver().removeOnPreDrawListener(VideoDetailFragment.this.preDrawListener);
            }
            return false;
        }
    };

    /**
     * Sizes the thumbnail, and through the two-argument overload the player surface. Fullscreen
     * takes the full available height; otherwise the height comes from the screen size and an
     * aspect ratio.
     */
    private void setHeightThumbnail() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        boolean isPortrait = displayMetrics.heightPixels > displayMetrics.widthPixels;
        // Removed first so repeated calls never leave more than one pending listener.
        requireView().getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        if (isFullscreen()) {
            int height = (DeviceUtils.isInMultiWindow(this.activity) ? requireView() : this.activity.getWindow().getDecorView()).getHeight();
            // A height of 0 means no layout has happened yet, so the listener retries just before
            // the next draw.
            if (height != 0) {
                setHeightThumbnail(height, displayMetrics);
                return;
            } else {
                requireView().getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
                return;
            }
        }
        int side = displayMetrics.widthPixels;
        float ratio;
        if (isPortrait) {
            // 16:9 thumbnail in portrait
            ratio = 1.7777778f;
        } else {
            // In landscape the screen height is divided by 2.0, giving half of it.
            side = displayMetrics.heightPixels;
            ratio = 2.0f;
        }
        // E.g. a portrait screen 1080 px wide gives (int)(1080 / 1.7777778) = 607 px; a landscape
        // screen 1080 px high gives 540 px.
        setHeightThumbnail((int) (side / ratio), displayMetrics);
    }

    /**
     * Uses the generic error drawable for the thumbnail.
     */
    @Override
    public void showError(String message, boolean showRetryButton) {
        showError(message, showRetryButton, R.drawable.error);
    }

    /**
     * Public load path: resets tabs and currentInfo, drops any running fetch and records history
     * only while the stack is empty, i.e. for the first stream shown. Later history entries come
     * from the two-argument overload or onQueueUpdate.
     */
    @Override
    public void startLoading(boolean forceLoad) {
        super.startLoading(forceLoad);
        initTabs();
        this.currentInfo = null;
        if (this.currentWorker != null) {
            this.currentWorker.dispose();
        }
        runWorker(forceLoad, stack.isEmpty());
    }

    /**
     * Fills every view from a freshly loaded stream. currentInfo is assigned before
     * displayUploaderInfo because getSubscribeState reads it.
     */
    @Override
    @SuppressLint({"CheckResult"})
    public void handleResult(StreamInfo streamInfo) {
        super.handleResult(streamInfo);
        this.currentInfo = streamInfo;
        // Takes the service, URL and name from the result while keeping the current queue.
        setInitialData(streamInfo.getServiceId(), streamInfo.getOriginalUrl(), streamInfo.getName(), this.playQueue);
        displayUploaderInfo(streamInfo);
        displayCommentSection();
        updateTabs(this.currentInfo);
        boolean isAudioOnly = false;
        AnimationUtils.animateView(this.binding.detailThumbnailPlayButton, true, 200L);
        this.binding.detailVideoTitleView.setText(this.name);
        this.binding.detailViewCountView.setText(getStreamInfoDetail(streamInfo));
        this.binding.detailToggleDescriptionView.setImageResource(R.drawable.ic_arrow_down);
        this.binding.detailToggleDescriptionView.setVisibility(View.VISIBLE);
        ViewUtils.animateRotation(this.binding.detailToggleDescriptionView, 300L, 0);
        this.binding.detailDescriptionView.setVisibility(View.GONE);
        this.binding.detailDescriptionRootLayout.setVisibility(View.GONE);
        // A positive duration shows the formatted time, a live stream shows the live label, and
        // anything else hides the label.
        if (streamInfo.getDuration() > 0) {
            this.binding.detailDurationView.setText(Localization.getDurationString(streamInfo.getDuration()));
            this.binding.detailDurationView.setBackgroundResource(R.drawable.duration_background);
            ViewUtils.animate(this.binding.detailDurationView, true, 100L);
        } else if (streamInfo.getStreamType() == StreamType.LIVE_STREAM) {
            this.binding.detailDurationView.setText(R.string.duration_live);
            this.binding.detailDurationView.setBackgroundResource(R.drawable.duration_background_live);
            ViewUtils.animate(this.binding.detailDurationView, true, 100L);
        } else {
            ViewUtils.animate(this.binding.detailDurationView, false, 0L);
        }
        prepareLikeDislike(streamInfo);
        prepareDescription();
        initThumbnailViews(streamInfo);
        // While a player runs, the overlay keeps the playing item's title; only an absent or
        // stopped player lets this stream's name replace it.
        if (!isPlayerAvailable() || this.player.isStopped()) {
            updateOverlayData(streamInfo.getName(), streamInfo.getUploaderName());
        }
        this.binding.detailControlsDownload.setVisibility(PlayerHelper.isLiveStream(streamInfo.getStreamType()) ? View.GONE : View.VISIBLE);
        // Audio-only means neither video nor video-only streams exist; then the background and
        // popup buttons are hidden and the play button shows a headset.
        if (streamInfo.getVideoStreams().isEmpty() && streamInfo.getVideoOnlyStreams().isEmpty()) {
            isAudioOnly = true;
        }
        this.binding.detailControlsBackground.setVisibility(isAudioOnly ? View.GONE : View.VISIBLE);
        this.binding.detailControlsPopup.setVisibility(isAudioOnly ? View.GONE : View.VISIBLE);
        this.binding.detailThumbnailPlayButton.setImageResource(isAudioOnly ? R.drawable.ic_headset_white_24dp : R.drawable.ic_play_arrow_white_24dp);
        // The thumbnail play button is hidden when collapsed and shown when expanded. In other
        // states it is left as is.
        if (this.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            this.binding.detailThumbnailPlayButton.setVisibility(View.GONE);
        } else if (this.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            this.binding.detailThumbnailPlayButton.setVisibility(View.VISIBLE);
        }
        // Does anything only for a logged-in user.
        trackingHistory(streamInfo);
    }

    /**
     * Shows the base error UI first, then swaps the thumbnail for the given drawable.
     */
    public void showError(String message, boolean showRetryButton, int errorImageId) {
        super.showError(message, showRetryButton);
        setErrorImage(errorImageId);
    }

    /**
     * Same as startLoading(boolean), but the caller decides about history and the tabs are left as
     * they are.
     */
    private void startLoading(boolean forceLoad, boolean addToHistory) {
        super.startLoading(forceLoad);
        this.currentInfo = null;
        if (this.currentWorker != null) {
            this.currentWorker.dispose();
        }
        runWorker(forceLoad, addToHistory);
    }

    /**
     * Width MATCH_PARENT. The minimum height is pinned as well, so the image cannot shrink
     * below the computed height.
     */
    final void setHeightThumbnail(int height, DisplayMetrics metrics) {
        binding.detailThumbnailImageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        binding.detailThumbnailImageView.setMinimumHeight(height);
        // The surface gets the thumbnail height and, unless fullscreen, a maximum of 70% of the
        // screen height, as applied in applyThumbnailHeights.
        if (isPlayerAvailable()) {
            int maxHeight = (int) (metrics.heightPixels * 0.7f);
            player.UIs().get(VideoPlayerUi.class).ifPresent(ui -> applyThumbnailHeights(height, maxHeight, ui));
        }
    }

    /**
     * Called from onServiceConnected in landscape. It turns autoplay on when nothing plays this
     * fragment's queue or the player has no queue, enters fullscreen, and starts playback under
     * the global orientation lock.
     */
    private void checkLandscape() {
        if ((!this.player.isPlaying() && this.player.getPlayQueue() != this.playQueue) || this.player.getPlayQueue() == null) {
            setAutoPlay(true);
        }
        this.player.UIs().get(MainPlayerUi.class).ifPresent(ui -> {
            if (!ui.isFullscreen()) {
                ui.toggleFullscreen();
            }
        });
        if (PlayerHelper.globalScreenOrientationLocked(this.activity) && !this.player.isPlaying()) {
            this.player.play();
        }
    }

    /**
     * Returns the fragment to the cleared state: empties history, cancels loading, stops the
     * player service and nulls url, so wasCleared is true and doInitialLoadLogic does nothing.
     */
    final void cleanUp() {
        stack.clear();
        if (this.currentWorker != null) {
            this.currentWorker.dispose();
        }
        this.playerHolder.stopService();
        setInitialData(0, null, "", null);
        this.currentInfo = null;
        updateOverlayData(null, null);
    }

    /**
     * Fetches comment info on the io scheduler and binds it on the main thread; the subscription
     * is not stored, so bindCommentsInfo and onCommentsError check activity and binding
     * themselves.
     */
    @SuppressLint({"CheckResult"})
    private void displayCommentSection() {
        ((Single<CommentsInfo>) ExtractorHelper.getCommentsInfo(this.serviceId, this.url, true)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::bindCommentsInfo, this::onCommentsError);
    }

    /**
     * Shows the uploader name and subscriber count; for a logged-in user it also starts the
     * subscribe-state request.
     */
    private void displayUploaderInfo(StreamInfo streamInfo) {
        if (AppUtils.isLoggedIn()) {
            getSubscribeState();
        }
        if (!TextUtils.isEmpty(streamInfo.getUploaderName())) {
            this.binding.detailUploaderTextView.setText(streamInfo.getUploaderName());
            this.binding.detailUploaderTextView.setVisibility(View.VISIBLE);
            this.binding.detailUploaderTextView.setSelected(true);
        } else {
            this.binding.detailUploaderTextView.setVisibility(View.GONE);
        }
        // A subscriber count of 0 or less hides that line.
        if (streamInfo.getUploaderSubscriberCount() > 0) {
            this.binding.detailUploaderSubscriberTextView.setVisibility(View.VISIBLE);
            this.binding.detailUploaderSubscriberTextView.setText(Localization.shortSubscriberCount(this.activity, streamInfo.getUploaderSubscriberCount()));
            return;
        }
        this.binding.detailUploaderSubscriberTextView.setVisibility(View.GONE);
        this.binding.detailUploaderSubscriberTextView.setText(R.string.unknown_content);
    }

    /**
     * Iterates from the tail, which holds the oldest entry because push adds at the head. The
     * oldest entry whose queue has equal streams is returned, or null when none matches.
     */
    private StackItem findQueueInStack(PlayQueue playQueue) {
        Iterator<StackItem> descendingIterator = stack.descendingIterator();
        while (descendingIterator.hasNext()) {
            StackItem next = descendingIterator.next();
            if (next.getPlayQueue().equalStreams(playQueue)) {
                return next;
            }
        }
        return null;
    }

    /**
     * Stores the stream identity before any view exists; loading starts later from
     * doInitialLoadLogic.
     */
    public static VideoDetailFragment getInstance(int videoServiceId, String videoUrl, String videoName, PlayQueue videoPlayQueue) {
        VideoDetailFragment instance = new VideoDetailFragment();
        instance.setInitialData(videoServiceId, videoUrl, videoName, videoPlayQueue);
        return instance;
    }

    /**
     * The sheet starts collapsed because setupBottomPlayer restores lastStableBottomSheetState,
     * which updateBottomSheetState sets here.
     */
    public static VideoDetailFragment getInstanceInCollapsedState() {
        VideoDetailFragment instance = new VideoDetailFragment();
        instance.updateBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        instance.setBottomNavigationViewVisibility(View.VISIBLE);
        return instance;
    }

    /**
     * Builds the line under the title from the view or listener count, two spaces and the
     * localized upload date. A negative count or a null date leaves that part out, so the result
     * can be "".
     */
    private String getStreamInfoDetail(StreamInfo streamInfo) {
        String detail = "";
        if (streamInfo.getViewCount() >= 0) {
            // Audio live streams count listeners; live and regular streams both use the short view
            // count.
            if (streamInfo.getStreamType().equals(StreamType.AUDIO_LIVE_STREAM)) {
                detail = detail + Localization.listeningCount(this.activity, streamInfo.getViewCount());
            } else if (streamInfo.getStreamType().equals(StreamType.LIVE_STREAM)) {
                detail = detail + Localization.shortViewCount(this.activity, streamInfo.getViewCount());
            } else {
                detail = detail + Localization.shortViewCount(this.activity, streamInfo.getViewCount());
            }
        }
        if (streamInfo.getUploadDate() != null) {
            detail = detail + "  " + Localization.localizeUploadDate(this.activity, streamInfo.getUploadDate().offsetDateTime());
        }
        return detail;
    }

    /**
     * Reads the notification preference for the uploader's channel, then fetches the signed-in
     * user's subscriptions to see whether that channel is among them. applySubscribeState or
     * onSubscribeStateError handle the answer.
     */
    @SuppressLint({"CheckResult"})
    private void getSubscribeState() {
        StreamInfo streamInfo = this.currentInfo;
        if (streamInfo != null) {
            this.channelId = AppUtils.getChannelId(streamInfo.getUploaderUrl());
            boolean channelNotificationIgnorable = PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(this.channelId);
            ((Single<SubscriptionInfo>) ExtractorHelper.getSubscriptionInfo(this.serviceId, "https://www.youtube.com/feed/subscriptions/")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(info -> applySubscribeState(channelNotificationIgnorable, info), this::onSubscribeStateError);
        }
    }

    /**
     * When a video player is showing, detaches its view before a new stream loads. With autoplay
     * the service is kept and prepared for reuse and the old view is hidden; without autoplay the
     * service is stopped.
     */
    private void hideMainPlayerOnLoadingNewStream() {
        Optional<View> root = getRoot();
        if (isPlayerServiceAvailable() && root.isPresent() && this.player.videoPlayerSelected()) {
            removeVideoPlayerView();
            if (isAutoplayEnabled()) {
                if (this.playerService != null) {
                    this.playerService.stopForImmediateReusing();
                }
                root.ifPresent(VideoDetailFragment::hideView);
                return;
            }
            this.playerHolder.stopService();
        }
    }

    /**
     * Lays the window out behind the system bars and hides them; in multi-window or fullscreen the
     * bar colors become transparent (0).
     */
    private void hideSystemUi() {
        if (this.activity == null) {
            return;
        }
        Window window = this.activity.getWindow();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // bars come back transiently on swipe; 7 covers all system bars
        insetsController.setSystemBarsBehavior(2);
        insetsController.hide(7);
        if (DeviceUtils.isInMultiWindow(this.activity) || isFullscreen()) {
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
        }
    }

    /**
     * Puts empty placeholder fragments under "NEXT_VIDEOS" and "COMMENTS"; updateTabs and
     * onCommentsClicked replace them by these same keys, so the keys must stay in step.
     */
    private void initTabs() {
        this.pageAdapter.clearAllItems();
        this.pageAdapter.addFragment(new Fragment(), "NEXT_VIDEOS");
        this.pageAdapter.notifyDataSetUpdate();
        this.commentAdapter.clearAllItems();
        this.commentAdapter.addFragment(new Fragment(), "COMMENTS");
        this.commentAdapter.notifyDataSetUpdate();
    }

    /**
     * Empty thumbnail or avatar lists leave those images as they are; showLoading has already
     * cleared both.
     */
    private void initThumbnailViews(StreamInfo streamInfo) {
        if (!streamInfo.getThumbnails().isEmpty()) {
            ImageUtils.loadThumbnail(App.getAppContext(), this.binding.detailThumbnailImageView, streamInfo.getThumbnails());
        }
        if (!streamInfo.getUploaderAvatars().isEmpty()) {
            ImageUtils.loadAvatar(App.getAppContext(), this.binding.detailUploaderThumbnailView, streamInfo.getUploaderAvatars());
        }
    }

    /**
     * Autoplay needs the flag, a selected video player or no player at all yet, and a sheet that
     * is not hidden, so a hidden page never starts playback on its own.
     */
    private boolean isAutoplayEnabled() {
        return this.autoPlayEnabled && (!isPlayerAvailable() || this.player.videoPlayerSelected()) && this.bottomSheetState != BottomSheetBehavior.STATE_HIDDEN;
    }

    /**
     * False when no player is bound or the player has no video UI.
     */
    final boolean isFullscreen() {
        return isPlayerAvailable() && this.player.UIs().get(VideoPlayerUi.class).map(VideoPlayerUi::isFullscreen).orElse(Boolean.FALSE).booleanValue();
    }

    /**
     * The result may arrive after the view is destroyed, hence the guard. The first related item
     * is previewed; with none, the section reads as having no comments.
     */
    private void bindCommentsInfo(CommentsInfo commentsInfo) {
        if (this.activity != null && this.binding != null) {
            // When comments are turned off the section stays visible but disabled, so a tap does
            // not open the comments page.
            if (commentsInfo.isCommentsDisabled()) {
                this.binding.commentHeader.setText(getString(R.string.comments));
                this.binding.commentSection.setEnabled(false);
                this.binding.userCommentAvatar.setVisibility(View.GONE);
                this.binding.userComment.setVisibility(View.GONE);
                this.binding.comment.setText(R.string.comments_are_turned_off);
                this.binding.comment.setPadding(0, 0, 0, 0);
            } else if (commentsInfo.getCommentsCount() > 0 && !commentsInfo.getRelatedItems().isEmpty()) {
                this.binding.commentHeader.setText(Localization.concatenateStrings(getString(R.string.comments), Localization.shortCount(this.activity, commentsInfo.getCommentsCount())));
                CommentsInfoItem commentsInfoItem = commentsInfo.getRelatedItems().get(0);
                this.binding.commentSection.setEnabled(true);
                ImageUtils.loadAvatar(this.activity, this.binding.userCommentAvatar, commentsInfoItem.getUploaderAvatars());
                this.binding.userComment.setText(commentsInfoItem.getUploaderName());
                // Only non-empty comment text is linkified; otherwise the text view keeps whatever
                // it showed before.
                if (!(commentsInfoItem.getCommentText() == null || TextUtils.isEmpty(commentsInfoItem.getCommentText().getContent()))) {
                    TextLinkifier.fromDescription(this.binding.comment, commentsInfoItem.getCommentText(), 0, ServiceList.YouTube, commentsInfo.getUrl(), this.disposables, null);
                }
                this.binding.userCommentAvatar.setVisibility(View.VISIBLE);
                // The 8 dp padding separates the text from the avatar that is shown only in this
                // branch; the other branches reset it to 0.
                this.binding.comment.setPadding(DeviceUtils.dpToPx(8, this.activity), 0, 0, 0);
                this.binding.userComment.setVisibility(View.VISIBLE);
            } else {
                this.binding.commentHeader.setText(getString(R.string.comments));
                this.binding.commentSection.setEnabled(false);
                this.binding.userCommentAvatar.setVisibility(View.GONE);
                this.binding.userComment.setVisibility(View.GONE);
                this.binding.comment.setPadding(0, 0, 0, 0);
                this.binding.comment.setText(R.string.no_comments);
            }
            this.binding.commentSection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any failure hides the whole comment section.
     */
    private void onCommentsError(Throwable throwable) {
        if (this.activity != null && this.binding != null) {
            this.binding.commentSection.setVisibility(View.GONE);
        }
    }

    /**
     * Ends the searching dialog by playing the current stream in the background player instead of
     * appending it.
     */
    private void cancelAudioSearch(SearchingAudioDialog searchingAudioDialog) {
        openBackgroundPlayer(false);
        searchingAudioDialog.dismiss();
    }

    /**
     * Shows the results label and a full progress bar, then closes the dialog one second later
     * through cancelAudioSearch.
     */
    private void showAudioResults(SearchingAudioDialog searchingAudioDialog) {
        searchingAudioDialog.getTvResults().setVisibility(View.VISIBLE);
        searchingAudioDialog.getIndicator().setIndeterminate(false);
        searchingAudioDialog.getIndicator().setProgress(100, true);
        new Handler(Looper.getMainLooper()).postDelayed(() -> cancelAudioSearch(searchingAudioDialog), 1000L);
    }

    private static Optional<VideoPlayerUi> getVideoPlayerUi(Player player) {
        return player.UIs().get(VideoPlayerUi.class);
    }

    private static View getPlayerRootView(VideoPlayerUi videoPlayerUi) {
        return videoPlayerUi.getBinding().getRoot();
    }

    /**
     * Checks whether the uploader URL is among the followed channels' URLs: subscribed shows the
     * bell and more buttons, otherwise the subscribe text. A null currentInfo, after clearing or
     * while reloading, drops the answer.
     */
    private void applySubscribeState(boolean notificationIgnorable, SubscriptionInfo subscriptionInfo) {
        if (this.currentInfo == null) {
            return;
        }
        // Every related item is cast to ChannelInfoItem, so the list must hold only channels.
        boolean contains = Stream.of(subscriptionInfo.getRelatedItems()).map(item -> ((ChannelInfoItem) item).getUrl()).toList().contains(this.currentInfo.getUploaderUrl());
        if (this.binding != null) {
            this.binding.subscribeText.setText(contains ? R.string.subscribed_button_title : R.string.subscribe_button_title);
            this.binding.notificationBell.setImageResource(notificationIgnorable ? R.drawable.icon_notify_off : R.drawable.icon_notify_on);
            this.binding.subscribeText.setVisibility(contains ? View.GONE : View.VISIBLE);
            this.binding.notificationBell.setVisibility(contains ? View.VISIBLE : View.GONE);
            this.binding.notificationMore.setVisibility(contains ? View.VISIBLE : View.GONE);
            this.binding.subscribeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without a known state the subscribe button is hidden.
     */
    private void onSubscribeStateError(Throwable throwable) {
        if (this.binding != null) {
            this.binding.subscribeButton.setVisibility(View.GONE);
        }
    }

    private static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Layout helpers for onFullscreenStateChanged. "H,9:16" derives the height from the width for
     * a vertical video and "H,16:9" for a horizontal one; MATCH_CONSTRAINT lets the ratio set the
     * height in the default layout.
     */
    private static void applyPortraitLayout(ConstraintLayout.LayoutParams layoutParams, MainPlayerUi mainPlayerUi) {
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.dimensionRatio = "H,9:16";
    }

    private static void applyFullscreenLayout(ConstraintLayout.LayoutParams layoutParams, MainPlayerUi mainPlayerUi) {
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.dimensionRatio = "H,16:9";
    }

    private static void applyDefaultLandscapeLayout(ConstraintLayout.LayoutParams layoutParams, MainPlayerUi mainPlayerUi) {
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
        layoutParams.dimensionRatio = "H,16:9";
    }

    /**
     * True only for a fullscreen video that is not vertical.
     */
    private static Boolean isFullscreenLandscape(MainPlayerUi mainPlayerUi) {
        return Boolean.valueOf(mainPlayerUi.isFullscreen() && !mainPlayerUi.isVerticalVideo());
    }

    /**
     * Skips the rebind when the title view already shows this stream's name, so repeated callbacks
     * for the same stream do not rebuild the page.
     */
    private void prepareIfTitleChanged(StreamInfo streamInfo, boolean scrollToTop) {
        if (this.activity != null && this.binding != null && !streamInfo.getName().equals(this.binding.detailVideoTitleView.getText().toString())) {
            prepareAndHandleInfo(streamInfo, scrollToTop);
        }
    }

    /**
     * Success path of runWorker: hides any old video view, binds the result and, when asked,
     * records history. A missing queue becomes a single-item queue of the stream. An entry is
     * pushed only if the top entry's queue differs, so reloading the shown stream does not
     * duplicate it.
     */
    private void onWorkerResult(boolean addToHistory, StreamInfo streamInfo) {
        this.isLoading.set(false);
        hideMainPlayerOnLoadingNewStream();
        handleResult(streamInfo);
        showContent();
        if (addToHistory) {
            if (this.playQueue == null) {
                this.playQueue = new SinglePlayQueue(streamInfo);
            }
            if (stack.isEmpty() || !stack.peek().getPlayQueue().equals(this.playQueue)) {
                stack.push(new StackItem(this.serviceId, this.url, this.name, this.playQueue));
            }
        }
        // With autoplay the stream goes to the main player, or the service is started first.
        if (isAutoplayEnabled()) {
            openMainPlayer();
        }
    }

    /**
     * Clears the loading flag, then lets onError show the failure.
     */
    private void onWorkerError(Throwable throwable) {
        this.isLoading.set(false);
        onError(throwable);
    }

    private void animateThumbnailIn() {
        ViewUtils.animate(this.binding.detailThumbnailImageView, true, 500L);
    }

    /**
     * Fullscreen pins the maximum to the same height; otherwise the surface may grow up to
     * maxHeight.
     */
    private static void applyThumbnailHeights(int height, int maxHeight, VideoPlayerUi videoPlayerUi) {
        videoPlayerUi.getBinding().surfaceView.setHeights(height, videoPlayerUi.isFullscreen() ? height : maxHeight);
    }

    /**
     * Play from the thumbnail, button or frame turns autoplay on and calls setRecovery on an
     * existing player before opening the main player.
     */
    private void onPlayClicked(View view) {
        this.autoPlayEnabled = true;
        if (isPlayerAvailable()) {
            this.player.setRecovery();
        }
        openMainPlayer();
    }

    /**
     * Puts a fresh comments page for the current stream under "COMMENTS" and slides the container
     * up; onBackPressed hides it again.
     */
    private void onCommentsClicked(View view) {
        if (this.currentInfo != null) {
            this.commentAdapter.updateItem("COMMENTS", CommentsFragment.getInstance(this.currentInfo.getServiceId(), this.currentInfo.getUrl(), this.currentInfo.getName()));
            this.commentAdapter.notifyDataSetUpdate();
        }
        ViewUtils.slideUp(this.binding.commentsContainer, 120L, 150L, 0.06f);
    }

    /**
     * Tapping the mini-player overlay expands the sheet and hides bottom navigation.
     */
    private void onExpandClicked(View view) {
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        setBottomNavigationViewVisibility(View.GONE);
    }

    /**
     * Completion listener that ignores the result.
     */
    private static void onEmptyTaskComplete(Task task) {
    }

    // launches the in-app review flow once the review info request has succeeded
    private void requestReviewFlow(ReviewManager reviewManager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(this.activity, task.getResult()).addOnCompleteListener(VideoDetailFragment::onEmptyTaskComplete);
        }
    }

    // closes the player and asks the Play Store for an in-app review
    private void onReviewClicked(View view) {
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        setBottomNavigationViewVisibility(View.VISIBLE);
        ReviewManager reviewManager = ReviewManagerFactory.create(this.activity);
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> requestReviewFlow(reviewManager, task));
    }

    private static void hideControls(VideoPlayerUi videoPlayerUi) {
        videoPlayerUi.hideControls(0L, 0L);
    }

    /**
     * A running player toggles play and pause; a stopped or absent one is opened with autoplay.
     * The overlay icon is then refreshed from the player state.
     */
    private void onPlayPauseClicked(View view) {
        if (playerIsNotStopped()) {
            this.player.playPause();
            this.player.UIs().get(VideoPlayerUi.class).ifPresent(VideoDetailFragment::hideControls);
            showSystemUi();
        } else {
            this.autoPlayEnabled = true;
            openMainPlayer();
        }
        setOverlayPlayPauseImage(isPlayerAvailable() && this.player.isPlaying());
    }

    /**
     * When the permission check fails no dialog opens here; onActivityResult handles request code
     * 9001.
     */
    private void onDownloadClicked(View view) {
        if (PermissionHelper.checkStoragePermissions(this.activity, 9001)) {
            openDownloadDialog();
        }
    }

    private void onAudioClicked(View view) {
        generateAudioDialog();
    }

    private void onPopupClicked(View view) {
        openPopupPlayer(false);
    }

    /**
     * Needs a fragment manager and a loaded stream; users who are not logged in are sent to login.
     */
    private void onPlaylistClicked(View view) {
        if (getFM() != null && this.currentInfo != null) {
            if (AppUtils.isLoggedIn()) {
                PlaylistAppendDialog2.getInstance(this.currentInfo.getId()).show(getFM(), "PlaylistAppendDialog2");
            } else {
                NavigationHelper.openLoginFragment(getFM());
            }
        }
    }

    /**
     * Shares only once a stream is loaded; SharedUtils receives only the activity.
     */
    private void onShareClicked(View view) {
        if (this.currentInfo != null) {
            SharedUtils.shareUrl(this.activity);
        }
    }

    /**
     * Opens the uploader's channel. Any exception is swallowed, so a failed navigation leaves the
     * page as it is.
     */
    private void onUploaderClicked(View view) {
        try {
            StreamInfo streamInfo = this.currentInfo;
            if (streamInfo != null && !TextUtils.isEmpty(streamInfo.getUploaderUrl())) {
                NavigationHelper.openChannelFragment(getFM(), this.currentInfo.getServiceId(), this.currentInfo.getUploaderUrl(), this.currentInfo.getUploaderName());
            }
        } catch (Exception unused) {
        }
    }

    private void onTitleClicked(View view) {
        toggleTitleAndDescription();
    }

    private void onSubscribeClicked(View view) {
        subscribeOrUnsubscribe();
    }

    /**
     * Both surface heights become 60 dp, matching the 106 × 60 dp frame that setupBottomPlayer
     * uses when collapsed.
     */
    private void applyBottomPlayerSize(VideoPlayerUi videoPlayerUi) {
        int dpToPx = DeviceUtils.dpToPx(60, this.activity);
        videoPlayerUi.getBinding().surfaceView.setHeights(dpToPx, dpToPx);
    }

    private static void applyBottomPlayerSizeStatic(int height, VideoPlayerUi videoPlayerUi) {
        videoPlayerUi.getBinding().surfaceView.setHeights(height, height);
    }

    /**
     * Collapses only from expanded, so back-stack changes leave a hidden or already collapsed
     * sheet alone.
     */
    private void collapseToMiniPlayer() {
        if (this.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            setBottomNavigationViewVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the button to the subscribed look without fetching state again; channelId is the
     * value getSubscribeState stored.
     */
    private void onSubscribed(ResponseBody responseBody) {
        Toast.makeText(this.activity, R.string.subscription_added, Toast.LENGTH_SHORT).show();
        boolean isChannelNotificationIgnorable = PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(this.channelId);
        this.binding.subscribeText.setText(R.string.subscribed_button_title);
        this.binding.subscribeText.setVisibility(View.GONE);
        this.binding.notificationBell.setImageResource(isChannelNotificationIgnorable ? R.drawable.icon_notify_off : R.drawable.icon_notify_on);
        this.binding.notificationBell.setVisibility(View.VISIBLE);
        this.binding.notificationMore.setVisibility(View.VISIBLE);
    }

    private static void onSubscribeError(Throwable throwable) {
    }

    private static void toggleFullscreenIfFullscreen(MainPlayerUi mainPlayerUi) {
        if (mainPlayerUi.isFullscreen()) {
            mainPlayerUi.toggleFullscreen();
        }
    }

    /**
     * Moves the main player view from any old parent into this page's placeholder and lets the UI
     * set up its surface; nothing happens once the view is destroyed.
     */
    private void addPlayerUiToPlaceholder(MainPlayerUi mainPlayerUi) {
        if (this.binding != null) {
            mainPlayerUi.removeViewFromParent();
            this.binding.playerPlaceholder.addView(mainPlayerUi.getBinding().getRoot());
            mainPlayerUi.setupVideoSurfaceIfNeeded();
        }
    }

    /**
     * Runs posted from tryAddVideoPlayerView, after the current main-thread work has finished.
     */
    private void setupPlayerViewIfAvailable() {
        if (isPlayerAvailable() && getView() != null) {
            setHeightThumbnail();
            this.player.UIs().get(MainPlayerUi.class).ifPresent(this::addPlayerUiToPlaceholder);
        }
    }

    /**
     * Makes the placeholder fill its parent again once the video view is gone.
     */
    private void makeDefaultHeightForVideoPlaceholder() {
        if (getView() != null) {
            this.binding.playerPlaceholder.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Reserves room at the bottom of the main fragment holder equal to the mini-player height;
     * removeSpace drops it to 0. Padding is set only when it changes, e.g. 0 to
     * mini_player_height.
     */
    final void manageSpaceAtTheBottom(boolean removeSpace) {
        int paddingBottom;
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.mini_player_height);
        ViewGroup viewGroup = requireActivity().findViewById(R.id.fragment_holder);
        if (removeSpace) {
            paddingBottom = 0;
        } else {
            paddingBottom = dimensionPixelSize;
        }
        if (viewGroup.getPaddingBottom() != paddingBottom) {
            viewGroup.setPadding(viewGroup.getPaddingLeft(), viewGroup.getPaddingTop(), viewGroup.getPaddingRight(), paddingBottom);
        }
    }

    /**
     * true gives focus to the main fragment holder and toolbar and blocks this fragment's views.
     * false does the opposite.
     */
    final void moveFocusToMainFragment(boolean toMain) {
        ViewGroup viewGroup = requireActivity().findViewById(R.id.fragment_holder);
        Toolbar toolbar = requireActivity().findViewById(R.id.toolbar);
        if (toMain) {
            viewGroup.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            if (toolbar != null) {
                toolbar.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            }
            ((ViewGroup) requireView()).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (viewGroup.hasFocus() || toolbar == null) {
                return;
            }
            toolbar.hasFocus();
            return;
        }
        viewGroup.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (toolbar != null) {
            toolbar.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
        ((ViewGroup) requireView()).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        this.binding.getRoot().hasFocus();
    }

    /**
     * Starts the service if needed, then either appends the current stream to the audio player's
     * queue or plays the queue in the background player.
     */
    private void openBackgroundPlayer(boolean append) {
        if (!isPlayerAvailable()) {
            this.playerHolder.startService(false, this);
        }
        PlayQueue playQueueForIntent = setupPlayQueueForIntent(append);
        if (append) {
            NavigationHelper.enqueueOnPlayer(this.activity, playQueueForIntent, PlayerType.AUDIO);
        } else {
            NavigationHelper.playOnBackgroundPlayer(this.activity, playQueueForIntent, true);
        }
    }

    /**
     * Does nothing when popups are not permitted. A fullscreen main player leaves fullscreen
     * before the popup takes over.
     */
    private void openPopupPlayer(boolean append) {
        if (PermissionHelper.isPopupEnabled(this.activity)) {
            if (!isPlayerAvailable()) {
                this.playerHolder.startService(false, this);
            } else {
                this.player.setRecovery();
            }
            toggleFullscreenIfInFullscreenMode();
            PlayQueue playQueueForIntent = setupPlayQueueForIntent(append);
            if (append) {
                NavigationHelper.enqueueOnPlayer(this.activity, playQueueForIntent, PlayerType.POPUP);
            } else {
                NavigationHelper.playOnPopupPlayer(this.activity, playQueueForIntent, true);
            }
        }
    }

    private boolean playerIsNotStopped() {
        return isPlayerAvailable() && !this.player.isStopped();
    }

    /**
     * Binds an already loaded stream without a fetch: shows the loading state, resets tabs,
     * optionally scrolls up, then binds and shows content.
     */
    private void prepareAndHandleInfo(StreamInfo streamInfo, boolean scrollToTop) {
        showLoading();
        initTabs();
        if (scrollToTop) {
            scrollToTop();
        }
        handleResult(streamInfo);
        showContent();
    }

    /**
     * Posts the rebind to the main looper after delayMillis, e.g. 50 ms from doInitialLoadLogic or
     * 200 ms from onMetadataUpdate; prepareIfTitleChanged then decides whether it is still needed.
     */
    private void prepareAndHandleInfoIfNeededAfterDelay(StreamInfo streamInfo, boolean scrollToTop, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> prepareIfTitleChanged(streamInfo, scrollToTop), delayMillis);
    }

    /**
     * A null, empty or EMPTY_DESCRIPTION value hides the description; otherwise its links are made
     * clickable.
     */
    private void prepareDescription() {
        StreamInfo streamInfo = this.currentInfo;
        if (streamInfo != null) {
            Description description = streamInfo.getDescription();
            if (description == null || TextUtils.isEmpty(description.getContent()) || description == Description.EMPTY_DESCRIPTION) {
                this.binding.detailDescriptionView.setVisibility(View.GONE);
            } else {
                TextLinkifier.fromDescription(this.binding.detailDescriptionView, this.currentInfo.getDescription(), 0, this.currentInfo.getService(), this.currentInfo.getUrl(), this.disposables, TextLinkifier.SET_LINK_MOVEMENT_METHOD);
                this.binding.detailDescriptionView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Zero or fewer likes hide the like view; the "0" text is set only while hidden.
     */
    private void prepareLikeDislike(StreamInfo streamInfo) {
        if (streamInfo.getLikeCount() > 0) {
            this.binding.detailControlsLike.setText(Localization.shortCount(this.activity, streamInfo.getLikeCount()));
            this.binding.detailControlsLike.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.detailControlsLike.setText("0");
        this.binding.detailControlsLike.setVisibility(View.GONE);
    }

    /**
     * Restores the placeholder height and removes the video view from its parent.
     */
    private void removeVideoPlayerView() {
        makeDefaultHeightForVideoPlaceholder();
        if (this.player != null) {
            this.player.UIs().get(VideoPlayerUi.class).ifPresent(VideoPlayerUi::removeViewFromParent);
        }
    }

    /**
     * Leaves fullscreen for a selected video player and, except on tablets, releases the activity
     * orientation to UNSPECIFIED.
     */
    private void restoreDefaultOrientation() {
        if (isPlayerAvailable() && this.player.videoPlayerSelected()) {
            toggleFullscreenIfInFullscreenMode();
        }
        if (this.activity != null && !DeviceUtils.isTablet(this.activity)) {
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * Fetches StreamInfo on io and delivers it on the main thread. The observer itself is stored
     * as currentWorker, so disposing it stops both callbacks.
     */
    private void runWorker(boolean forceLoad, boolean addToHistory) {
        ConsumerSingleObserver<StreamInfo> consumerSingleObserver = new ConsumerSingleObserver<>(info -> onWorkerResult(addToHistory, info), this::onWorkerError);
        ExtractorHelper.getStreamInfo(this.serviceId, this.url, forceLoad).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumerSingleObserver);
        this.currentWorker = consumerSingleObserver;
    }

    /**
     * Fades bottom navigation against alpha, e.g. 0.25 gives 0.75 and 1 gives 0; negative values
     * leave it unchanged.
     */
    final void setBottomNavigationViewLook(float alpha) {
        if (alpha >= 0.0f) {
            setBottomNavigationViewAlpha(Math.min(1.0f, 1.0f - alpha));
        }
    }

    /**
     * Swaps in the drawable with the thumbnail hidden at once, then animateThumbnailIn fades it
     * back over 500 ms. Nothing happens once the view or activity is gone.
     */
    private void setErrorImage(int imageResource) {
        if (this.binding != null && this.activity != null) {
            this.binding.detailThumbnailImageView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), imageResource));
            ViewUtils.animate(this.binding.detailThumbnailImageView, false, 0L, AnimationType.ALPHA, 0L, this::animateThumbnailIn);
        }
    }

    /**
     * The thumbnail, play button and player frame share the play handler, and the overlay
     * container and button row share the expand handler. The overlay close button hides the sheet
     * and starts the review flow.
     */
    private void setOnClickListeners() {
        View.OnClickListener playClickListener = this::onPlayClicked;
        this.binding.frameVideoPlayer.setOnClickListener(playClickListener);
        this.binding.detailThumbnailImageView.setOnClickListener(playClickListener);
        this.binding.detailThumbnailPlayButton.setOnClickListener(playClickListener);
        this.binding.detailControlsDownload.setOnClickListener(this::onDownloadClicked);
        this.binding.detailControlsBackground.setOnClickListener(this::onAudioClicked);
        this.binding.detailControlsPopup.setOnClickListener(this::onPopupClicked);
        this.binding.detailControlsPlaylistAppend.setOnClickListener(this::onPlaylistClicked);
        this.binding.detailControlsShare.setOnClickListener(this::onShareClicked);
        this.binding.detailUploaderRootLayout.setOnClickListener(this::onUploaderClicked);
        this.binding.detailTitleRootLayout.setOnClickListener(this::onTitleClicked);
        this.binding.subscribeButton.setOnClickListener(this::onSubscribeClicked);
        this.binding.commentSection.setOnClickListener(this::onCommentsClicked);
        View.OnClickListener expandClickListener = this::onExpandClicked;
        this.binding.overlayContainer.setOnClickListener(expandClickListener);
        this.binding.overlayButtonsLayout.setOnClickListener(expandClickListener);
        this.binding.overlayCloseButton.setOnClickListener(this::onReviewClicked);
        this.binding.overlayPlayPauseButton.setOnClickListener(this::onPlayPauseClicked);
    }

    /**
     * setupBottomPlayer turns these off for an expanded sheet.
     */
    final void setOverlayElementsClickable(boolean clickable) {
        this.binding.overlayContainer.setClickable(clickable);
        this.binding.overlayButtonsLayout.setClickable(clickable);
        this.binding.overlayPlayPauseButton.setClickable(clickable);
        this.binding.overlayCloseButton.setClickable(clickable);
    }

    /**
     * As alpha goes from 0 to 1 the overlay fades out, the main content fades in, and the app bar
     * offset shrinks from two thirds of the thumbnail height to 0. E.g. a 600 px thumbnail at
     * alpha 0.25 gives -600 × 2 × 0.75 / 3 = -300 px.
     */
    final void setOverlayLook(AppBarLayout appBarLayout, AppBarLayout.Behavior behavior, float alpha) {
        if (alpha >= 0.0f) {
            this.binding.overlayMetadataLayout.setAlpha(Math.min(1.0f, 1.0f - alpha));
            this.binding.overlayButtonsLayout.setAlpha(Math.min(1.0f, 1.0f - alpha));
            this.binding.detailMainContent.setAlpha(Math.min(1.0f, alpha));
            int height = (int) (((-this.binding.detailThumbnailImageView.getHeight()) * 2 * (1.0f - alpha)) / 3.0f);
            behavior.setTopAndBottomOffset(height);
        }
    }

    /**
     * The icon is resolved from the theme's pause or play attribute.
     */
    private void setOverlayPlayPauseImage(boolean playing) {
        int attr;
        if (playing) {
            attr = R.attr.pause;
        } else {
            attr = R.attr.play;
        }
        this.binding.overlayPlayPauseButton.setImageResource(ThemeHelper.resolveResourceIdFromAttr(this.activity, attr));
    }

    /**
     * Attaches to the activity's player-holder sheet, restores its last stable state and sizes the
     * frame, surface and overlay for it. Expanded uses the computed height, and collapsed uses the
     * 106 × 60 dp mini frame. A sheet callback then receives height, maxHeight, the app-bar
     * behavior and the peek height for later slides.
     */
    private void setupBottomPlayer() {
        ViewGroup.LayoutParams layoutParams = this.binding.appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        FrameLayout frameLayout = this.activity.findViewById(R.id.fragment_player_holder);
        this.bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
        this.bottomSheetBehavior.setState(this.lastStableBottomSheetState);
        updateBottomSheetState(this.lastStableBottomSheetState);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        boolean isPortrait = displayMetrics.heightPixels > displayMetrics.widthPixels;
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.7f);
        // Fullscreen uses the whole window, or the view in multi-window; otherwise 16:9 of the
        // width in portrait and half the screen height in landscape, as in setHeightThumbnail.
        int height = isFullscreen() ? (DeviceUtils.isInMultiWindow(this.activity) ? requireView() : this.activity.getWindow().getDecorView()).getHeight() : (int) (!isPortrait ? displayMetrics.heightPixels / 2.0f : displayMetrics.widthPixels / 1.7777778f);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.mini_player_height);
        // A hidden sheet gets no bottom padding or peek height here.
        if (this.bottomSheetState != BottomSheetBehavior.STATE_HIDDEN) {
            manageSpaceAtTheBottom(false);
            this.bottomSheetBehavior.setPeekHeight(dimensionPixelSize);
            int state = this.bottomSheetState;
            if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                if (isPlayerAvailable()) {
                    this.player.UIs().get(VideoPlayerUi.class).ifPresent(this::applyBottomPlayerSize);
                }
                this.binding.frameVideoPlayer.getLayoutParams().width = DeviceUtils.dpToPx(106, this.activity);
                this.binding.frameVideoPlayer.getLayoutParams().height = DeviceUtils.dpToPx(60, this.activity);
                this.binding.overlayMetadataLayout.setAlpha(1.0f);
                this.binding.overlayButtonsLayout.setAlpha(1.0f);
                setBottomNavigationViewAlpha(1.0f);
                setBottomNavigationViewVisibility(View.VISIBLE);
            } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
                if (isPlayerAvailable()) {
                    this.player.UIs().get(VideoPlayerUi.class).ifPresent(ui -> applyBottomPlayerSizeStatic(height, ui));
                }
                this.binding.frameVideoPlayer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                // A height of 0 leaves sizing to the layout constraints.
                this.binding.frameVideoPlayer.getLayoutParams().height = 0;
                this.binding.overlayMetadataLayout.setAlpha(0.0f);
                this.binding.overlayButtonsLayout.setAlpha(0.0f);
                setBottomNavigationViewAlpha(0.0f);
                setBottomNavigationViewVisibility(View.GONE);
                setOverlayElementsClickable(false);
            }
        }
        this.bottomSheetCallback = new VideoDetailFragmentBottomSheetCallback(this, height, maxHeight, behavior, dimensionPixelSize);
        this.bottomSheetBehavior.addBottomSheetCallback(this.bottomSheetCallback);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // Any back-stack change collapses an expanded sheet to the mini player.
        supportFragmentManager.addOnBackStackChangedListener(this::collapseToMiniPlayer);
    }

    /**
     * Registers on the activity for the four control actions; onDestroy unregisters the same
     * receiver.
     */
    private void setupBroadcastReceiver() {
        this.broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    case ACTION_SHOW_MAIN_PLAYER:
                        VideoDetailFragment.this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        VideoDetailFragment.this.setBottomNavigationViewVisibility(View.GONE);
                        return;
                    case ACTION_HIDE_MAIN_PLAYER:
                        VideoDetailFragment.this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        VideoDetailFragment.this.setBottomNavigationViewVisibility(View.VISIBLE);
                        return;
                    case ACTION_PLAYER_STARTED:
                        // A hidden sheet becomes the collapsed mini player, and the service is
                        // bound if this fragment is not connected yet.
                        if (VideoDetailFragment.this.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                            VideoDetailFragment.this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            VideoDetailFragment.this.setBottomNavigationViewVisibility(View.VISIBLE);
                        }
                        if (!VideoDetailFragment.this.playerHolder.isBound()) {
                            VideoDetailFragment.this.playerHolder.startService(false, VideoDetailFragment.this);
                            return;
                        }
                        return;
                    case ACTION_MINIMIZE_MAIN_PLAYER:
                        VideoDetailFragment.this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        VideoDetailFragment.this.setBottomNavigationViewVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_SHOW_MAIN_PLAYER);
        intentFilter.addAction(ACTION_HIDE_MAIN_PLAYER);
        intentFilter.addAction(ACTION_MINIMIZE_MAIN_PLAYER);
        intentFilter.addAction(ACTION_PLAYER_STARTED);
        this.activity.registerReceiver(this.broadcastReceiver, intentFilter, 4);
    }

    /**
     * Restores a history entry without autoplay and hides the current video view. It reloads
     * through startLoading(boolean), which adds no history because the stack is not empty. While
     * nothing plays, the overlay shows the queue item's title and uploader.
     */
    private void setupFromHistoryItem(StackItem stackItem) {
        setAutoPlay(false);
        hideMainPlayerOnLoadingNewStream();
        setInitialData(stackItem.getServiceId(), stackItem.getUrl(), stackItem.getTitle() == null ? "" : stackItem.getTitle(), stackItem.getPlayQueue());
        startLoading(false);
        if (stackItem.getPlayQueue().getItem() != null) {
            PlayQueueItem item = stackItem.getPlayQueue().getItem();
            boolean playerStopped = !isPlayerAvailable() || this.player.isStopped();
            if (item != null && playerStopped) {
                updateOverlayData(item.getTitle(), item.getUploader());
            }
        }
    }

    /**
     * Enqueueing (append true) always sends only the current stream. Otherwise the existing queue is
     * reused unless it is null or empty.
     */
    private PlayQueue setupPlayQueueForIntent(boolean append) {
        if (append) {
            return new SinglePlayQueue(this.currentInfo);
        }
        return (this.playQueue == null || this.playQueue.isEmpty()) ? new SinglePlayQueue(this.currentInfo) : this.playQueue;
    }

    /**
     * Undoes the hiding done by showLoading.
     */
    private void showContent() {
        this.binding.detailContentRootHiding.setVisibility(View.VISIBLE);
        this.binding.viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Brings the system bars back with the window fitting them, and colors the status bar for the
     * light or dark theme.
     */
    final void showSystemUi() {
        if (this.activity == null) {
            return;
        }
        Window window = this.activity.getWindow();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        WindowCompat.setDecorFitsSystemWindows(window, true);
        insetsController.setSystemBarsBehavior(1);
        insetsController.show(7);
        if (ThemeHelper.isLightThemeSelected(this.activity)) {
            window.setStatusBarColor(ContextCompat.getColor(this.activity, R.color.light_status_bar_color));
        } else {
            window.setStatusBarColor(ContextCompat.getColor(this.activity, R.color.dark_status_bar_color));
        }
    }

    /**
     * The visible button text decides the action: while it reads the subscribe title a subscribe
     * request is sent; otherwise the subscribe menu opens with a listener bound to this fragment.
     * Users who are not logged in go to login.
     */
    private void subscribeOrUnsubscribe() {
        if (AppUtils.isLoggedIn()) {
            if (this.binding.subscribeText.getText().toString().equals(getString(R.string.subscribe_button_title))) {
                SubscribeRequest subscribeRequest = new SubscribeRequest();
                subscribeRequest.channelIds = Collections.singletonList(AppUtils.getChannelId(this.currentInfo.getUploaderUrl()));
                this.disposables.add(Retrofit2.restApi().subscribe(subscribeRequest).compose(Retrofit2.applySchedulers()).subscribe(this::onSubscribed, VideoDetailFragment::onSubscribeError));
                return;
            }
            new SubscribeMenuDialogFragment(new VideoDetailFragmentSubscribeMenuListener(this)).show(this.activity.getSupportFragmentManager(), "SubscribeMenuDialogFragment");
            return;
        }
        NavigationHelper.openLoginFragment(getFM());
    }

    /**
     * Leaves fullscreen only if the main UI is in it, because toggleFullscreen alone would also
     * enter it.
     */
    private void toggleFullscreenIfInFullscreenMode() {
        if (isPlayerAvailable()) {
            this.player.UIs().get(MainPlayerUi.class).ifPresent(VideoDetailFragment::toggleFullscreenIfFullscreen);
        }
    }

    /**
     * The open state shows the description with an unlimited title and the arrow at 180°; closing
     * returns to two lines and 0°.
     */
    private void toggleTitleAndDescription() {
        if (this.binding.detailDescriptionRootLayout.getVisibility() == View.VISIBLE) {
            this.binding.detailVideoTitleView.setMaxLines(2);
            this.binding.detailDescriptionRootLayout.setVisibility(View.GONE);
            ViewUtils.animateRotation(this.binding.detailToggleDescriptionView, 300L, 0);
            return;
        }
        this.binding.detailVideoTitleView.setMaxLines(Integer.MAX_VALUE);
        this.binding.detailDescriptionRootLayout.setVisibility(View.VISIBLE);
        ViewUtils.animateRotation(this.binding.detailToggleDescriptionView, 300L, 180);
    }

    /**
     * For a logged-in user, loads the stream URL into the binding's web view with cookies,
     * third-party cookies and JavaScript enabled; otherwise nothing is loaded.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    private void trackingHistory(StreamInfo streamInfo) {
        if (AppUtils.isLoggedIn()) {
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.binding.webView, true);
            this.binding.webView.getSettings().setJavaScriptEnabled(true);
            this.binding.webView.setBackgroundColor(0);
            // Returning false from both shouldOverrideUrlLoading forms keeps every navigation
            // inside this web view.
            this.binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                    return false;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    return false;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }
            });
            this.binding.webView.loadUrl(streamInfo.getUrl());
        }
    }

    /**
     * Sizes the thumbnail now and posts the move of the player view into the placeholder to a
     * later main-thread turn.
     */
    private void tryAddVideoPlayerView() {
        if (isPlayerAvailable() && getView() != null) {
            setHeightThumbnail();
        }
        new Handler(Looper.getMainLooper()).post(this::setupPlayerViewIfAvailable);
    }

    /**
     * Dragging and settling are transient bottom-sheet states. Only the other states are kept as
     * the state to restore in setupBottomPlayer.
     */
    final void updateBottomSheetState(int state) {
        this.bottomSheetState = state;
        if (!(state == BottomSheetBehavior.STATE_DRAGGING || state == BottomSheetBehavior.STATE_SETTLING)) {
            this.lastStableBottomSheetState = state;
        }
    }

    /**
     * Null or empty values show "", so the null arguments from cleanUp blank the overlay.
     */
    private void updateOverlayData(String title, String channel) {
        this.binding.overlayTitleTextView.setText(TextUtils.isEmpty(title) ? "" : title);
        this.binding.overlayChannelTextView.setText(TextUtils.isEmpty(channel) ? "" : channel);
    }

    /**
     * Replaces the placeholders with the related-videos page and a comments page for this stream,
     * and shows both pagers.
     */
    private void updateTabs(StreamInfo streamInfo) {
        this.pageAdapter.updateItem("NEXT_VIDEOS", RelatedVideosFragment.getInstance(streamInfo));
        this.binding.viewPager.setVisibility(View.VISIBLE);
        this.pageAdapter.notifyDataSetUpdate();
        this.commentAdapter.updateItem("COMMENTS", CommentsFragment.getInstance(streamInfo.getServiceId(), streamInfo.getUrl(), streamInfo.getName()));
        this.binding.commentsViewPager.setVisibility(View.VISIBLE);
        this.commentAdapter.notifyDataSetUpdate();
    }

    /**
     * A null url is the cleared state that cleanUp sets.
     */
    private boolean wasCleared() {
        return this.url == null;
    }

    /**
     * A cleared fragment stays empty, one without info fetches it, and one that still holds
     * currentInfo rebinds after 50 ms.
     */
    @Override
    public void doInitialLoadLogic() {
        if (!wasCleared()) {
            StreamInfo streamInfo = this.currentInfo;
            if (streamInfo == null) {
                prepareAndLoadInfo();
            } else {
                prepareAndHandleInfoIfNeededAfterDelay(streamInfo, false, 50L);
            }
        }
    }

    /**
     * Shows a non-cancelable searching dialog; after 3 s showAudioResults completes it, and 1 s
     * later the background player starts, about 4 s in total.
     */
    public void generateAudioDialog() {
        SearchingAudioDialog instance = SearchingAudioDialog.getInstance();
        instance.setCancelable(false);
        instance.show(getFM(), "SearchingAudioDialog");
        new Handler(Looper.getMainLooper()).postDelayed(() -> showAudioResults(instance), 3000L);
    }

    /**
     * Root view of the player's video UI; empty when no player is bound or it has no video UI.
     */
    public Optional<View> getRoot() {
        return Optional.ofNullable(this.player).flatMap(VideoDetailFragment::getVideoPlayerUi).map(VideoDetailFragment::getPlayerRootView);
    }

    /**
     * Hides the bars only in fullscreen with the sheet expanded.
     */
    @Override
    public void hideSystemUiIfNeeded() {
        if (isFullscreen() && this.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            hideSystemUi();
        }
    }

    /**
     * Wires clicks and the sheet, then either sizes the thumbnail right away or, when a service is
     * already bound, asks playerHolder to start it with this fragment as listener.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void initListeners() {
        super.initListeners();
        setOnClickListeners();
        setupBottomPlayer();
        if (!this.playerHolder.isBound()) {
            setHeightThumbnail();
        } else {
            this.playerHolder.startService(false, this);
        }
    }

    /**
     * Creates two pagers under the child fragment manager, one for related videos and one for
     * comments, and sets up the rewarded ad and the banner.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        this.pageAdapter = new TabAdapter(getChildFragmentManager());
        this.binding.viewPager.setAdapter(this.pageAdapter);
        this.commentAdapter = new TabAdapter(getChildFragmentManager());
        this.binding.commentsViewPager.setAdapter(this.commentAdapter);
        AdMobRewardedAd.getInstance().init(this.activity);
        AdMobConfig.showBannerAd(this.binding.adView);
    }

    /**
     * Both must be set for onFullscreenStateChanged to adjust the layout.
     */
    public boolean isPlayerAndPlayerServiceAvailable() {
        return this.player != null && this.playerService != null;
    }

    public boolean isPlayerAvailable() {
        return this.player != null;
    }

    public boolean isPlayerServiceAvailable() {
        return this.playerService != null;
    }

    /**
     * 9001 is the request code used by onDownloadClicked. On RESULT_OK the detail fragment is
     * opened again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 9001 && resultCode == Activity.RESULT_OK && this.currentInfo != null) {
            NavigationHelper.openVideoDetailFragment(this.activity, getFM(), this.serviceId, this.url, this.name, null, false);
        }
    }

    /**
     * Back is handled in this order: close the comments panel, leave fullscreen, step the player's
     * queue back, then pop history. E.g. with stack [C, B, A] and C shown, back pops C and loads B
     * without autoplay; with one entry left it returns false so the host handles back.
     */
    @Override
    public boolean onBackPressed() {
        if (this.binding.commentsContainer.getVisibility() == View.VISIBLE) {
            ViewUtils.animate(this.binding.commentsContainer, false, 100L);
            return true;
        } else if (isFullscreen()) {
            restoreDefaultOrientation();
            setAutoPlay(true);
            return true;
        } else if (isPlayerAvailable() && this.player.getPlayQueue() != null && this.player.videoPlayerSelected() && this.player.getPlayQueue().previous()) {
            return true;
        } else {
            if (stack.size() <= 1) {
                restoreDefaultOrientation();
                return false;
            }
            stack.pop();
            setupFromHistoryItem(Objects.requireNonNull(stack.peek()));
            return true;
        }
    }

    /**
     * Registers the action receiver and an observer on the system auto-rotate setting; after a
     * change with the global orientation lock off, the activity orientation is released to
     * UNSPECIFIED.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBroadcastReceiver();
        this.settingsContentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                if (VideoDetailFragment.this.activity != null && !PlayerHelper.globalScreenOrientationLocked(VideoDetailFragment.this.activity)) {
                    VideoDetailFragment.this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }
        };
        this.activity.getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this.settingsContentObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentVideoDetailBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    /**
     * A finishing activity with the video player selected stops the service; otherwise the service
     * keeps running and only loses this fragment as listener. Receivers, observer, work and sheet
     * callback are then released, and on finish the shared history is reset.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.activity.isFinishing() && isPlayerAvailable() && this.player.videoPlayerSelected()) {
            this.playerHolder.stopService();
        } else {
            this.playerHolder.setListener(null);
        }
        this.activity.unregisterReceiver(this.broadcastReceiver);
        this.activity.getContentResolver().unregisterContentObserver(this.settingsContentObserver);
        if (this.currentWorker != null) {
            this.currentWorker.dispose();
        }
        this.disposables.clear();
        this.currentWorker = null;
        this.bottomSheetBehavior.removeBottomSheetCallback(this.bottomSheetCallback);
        if (this.activity.isFinishing()) {
            this.playQueue = null;
            this.currentInfo = null;
            stack = new LinkedList<>();
        }
    }

    /**
     * The ad view is destroyed while binding is still valid; binding is then nulled so late
     * callbacks skip view work.
     */
    @Override
    public void onDestroyView() {
        AdMobConfig.destroy(this.binding.adView);
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Always reports the error as handled. A content-not-available error that the base does not
     * handle shows its own message without a retry button.
     */
    @Override
    public boolean onError(Throwable throwable) {
        setErrorImage(R.drawable.error);
        if (super.onError(throwable)) {
            return true;
        }
        if (throwable instanceof ContentNotAvailableException) {
            showError(getString(R.string.content_not_available), false);
            return true;
        }
        return true;
    }

    /**
     * Acts only when player, service and main UI exist and the video view is attached. Vertical
     * fullscreen uses a 9:16 box and hides the details, horizontal fullscreen uses 16:9 with
     * details shown, and leaving fullscreen shows the bars with the constrained 16:9 box.
     * Afterwards the page scrolls up and the player view is attached again.
     */
    @Override
    public void onFullscreenStateChanged(boolean fullscreen) {
        if (isPlayerAndPlayerServiceAvailable() && this.player.UIs().get(MainPlayerUi.class).isPresent() && getRoot().map(View::getParent).isPresent()) {
            ViewGroup.LayoutParams layoutParams = this.binding.frameVideoPlayer.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
            Optional<MainPlayerUi> optional = this.player.UIs().get(MainPlayerUi.class);
            if (fullscreen) {
                hideSystemUiIfNeeded();
                if (optional.map(MainPlayerUi::isVerticalVideo).orElse(Boolean.FALSE).booleanValue()) {
                    optional.ifPresent(ui -> applyPortraitLayout(layoutParams2, ui));
                    this.binding.detailMainContent.setVisibility(View.GONE);
                } else {
                    optional.ifPresent(ui -> applyFullscreenLayout(layoutParams2, ui));
                    this.binding.detailMainContent.setVisibility(View.VISIBLE);
                }
            } else {
                showSystemUi();
                optional.ifPresent(ui -> applyDefaultLandscapeLayout(layoutParams2, ui));
                this.binding.detailMainContent.setVisibility(View.VISIBLE);
            }
            this.binding.frameVideoPlayer.setLayoutParams(layoutParams);
            scrollToTop();
            tryAddVideoPlayerView();
        }
    }

    /**
     * Key events go to the video UI; false when there is none.
     */
    @Override
    public boolean onKeyDown(int keyCode) {
        return isPlayerAvailable() && this.player.UIs().get(VideoPlayerUi.class).map(ui -> ui.onKeyDown(keyCode)).orElse(Boolean.FALSE).booleanValue();
    }

    /**
     * The oldest history entry with this queue takes the playing stream's title and URL. Only for
     * this fragment's own queue does the overlay change. A URL that differs from currentInfo
     * becomes the new currentInfo with autoplay on, and the page rebinds 200 ms later.
     */
    @Override
    public void onMetadataUpdate(StreamInfo streamInfo, PlayQueue playQueue) {
        StackItem findQueueInStack = findQueueInStack(playQueue);
        if (findQueueInStack != null) {
            findQueueInStack.setTitle(streamInfo.getName());
            findQueueInStack.setUrl(streamInfo.getUrl());
        }
        if (!playQueue.equals(this.playQueue)) {
            return;
        }
        updateOverlayData(streamInfo.getName(), streamInfo.getUploaderName());
        if (this.currentInfo == null || !streamInfo.getUrl().equals(this.currentInfo.getUrl())) {
            this.currentInfo = streamInfo;
            setInitialData(streamInfo.getServiceId(), streamInfo.getUrl(), streamInfo.getName(), playQueue);
            setAutoplay(true);
            prepareAndHandleInfoIfNeededAfterDelay(this.currentInfo, true, 200L);
        }
    }

    @Override
    public void onPause() {
        AdMobConfig.pause(this.binding.adView);
        super.onPause();
        if (this.currentWorker != null) {
            this.currentWorker.dispose();
        }
    }

    /**
     * Only the overlay icon follows playback state here.
     */
    @Override
    public void onPlaybackUpdate(int playbackState, int playbackButtonsView, boolean runRecovery, PlaybackParameters parameters) {
        setOverlayPlayPauseImage(this.player != null && this.player.isPlaying());
    }

    /**
     * When no queue item has to be prepared, leaves fullscreen and hides the video view.
     */
    @Override
    public void onPlayerError(PlaybackException error, boolean hasToPrepareQueueItem) {
        if (!hasToPrepareQueueItem) {
            toggleFullscreenIfInFullscreenMode();
            hideMainPlayerOnLoadingNewStream();
        }
    }

    /**
     * Progress is not shown on this page.
     */
    @Override
    public void onProgressUpdate(int currentProgress, int duration, int bufferPercent) {
    }

    /**
     * Adopts the player's queue. If the top history entry holds different streams and the queue
     * has a current item, that item is pushed as a new entry; otherwise the oldest entry with
     * equal streams takes the new queue object.
     */
    @Override
    public void onQueueUpdate(PlayQueue queue) {
        this.playQueue = queue;
        if (queue != null) {
            queue.getBroadcastReceiver();
        }
        StackItem peek = stack.peek();
        if (peek != null && !peek.getPlayQueue().equalStreams(queue)) {
            PlayQueueItem item = queue.getItem();
            if (item != null) {
                stack.push(new StackItem(item.getServiceId(), item.getUrl(), item.getTitle(), queue));
                return;
            }
        }
        StackItem findQueueInStack = findQueueInStack(queue);
        if (findQueueInStack != null) {
            findQueueInStack.setPlayQueue(queue);
        }
    }

    /**
     * Announces the resume and rebuilds tabs and comments for a loaded stream.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdMobConfig.resume(this.binding.adView);
        this.activity.sendBroadcast(new Intent(ACTION_VIDEO_FRAGMENT_RESUMED).setPackage(this.activity.getPackageName()));
        initTabs();
        if (this.currentInfo != null) {
            displayCommentSection();
            updateTabs(this.currentInfo);
        }
        // getAndSet(false) consumes the flag, so an interrupted load restarts once, and never for
        // a cleared fragment.
        if (this.wasLoading.getAndSet(false) && !wasCleared()) {
            startLoading(false);
        }
    }

    /**
     * On phones, and on tablets with the global lock on in portrait, the activity orientation is
     * flipped. Otherwise fullscreen is toggled in place.
     */
    @Override
    public void onScreenRotationButtonClicked() {
        boolean isLandscape = DeviceUtils.isLandscape(requireContext());
        if (!DeviceUtils.isTablet(this.activity) || (PlayerHelper.globalScreenOrientationLocked(this.activity) && !isLandscape)) {
            this.activity.setRequestedOrientation(!isLandscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            this.player.UIs().get(MainPlayerUi.class).ifPresent(MainPlayerUi::toggleFullscreen);
        }
    }

    /**
     * Stores player and service. For a selected video player or an explicit play request,
     * landscape goes fullscreen through checkLandscape, while a portrait phone leaves a horizontal
     * fullscreen. The main player is then opened for playAfterConnect, or for a loaded stream with
     * autoplay when no main UI exists yet.
     */
    @Override
    public void onServiceConnected(Player connectedPlayer, PlayerService connectedPlayerService, boolean playAfterConnect) {
        this.player = connectedPlayer;
        this.playerService = connectedPlayerService;
        hideSystemUiIfNeeded();
        Optional<MainPlayerUi> optional = this.player.UIs().get(MainPlayerUi.class);
        if (this.player.videoPlayerSelected() || playAfterConnect) {
            if (DeviceUtils.isLandscape(requireContext())) {
                checkLandscape();
            } else if (optional.map(VideoDetailFragment::isFullscreenLandscape).orElse(Boolean.FALSE).booleanValue() && !DeviceUtils.isTablet(this.activity)) {
                optional.ifPresent(MainPlayerUi::toggleFullscreen);
            }
            if (playAfterConnect || this.currentInfo != null && isAutoplayEnabled() && !optional.isPresent()) {
                this.autoPlayEnabled = true;
                openMainPlayer();
            }
        }
    }

    /**
     * Clears both references, so isPlayerAvailable and isPlayerServiceAvailable turn false.
     */
    @Override
    public void onServiceDisconnected() {
        this.playerService = null;
        this.player = null;
    }

    /**
     * Shows the play icon and puts the loaded stream's title and uploader back on the overlay.
     */
    @Override
    public void onServiceStopped() {
        setOverlayPlayPauseImage(false);
        if (this.currentInfo != null) {
            updateOverlayData(this.currentInfo.getName(), this.currentInfo.getUploaderName());
        }
    }

    /**
     * No broadcast is sent during configuration changes such as rotation.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (!this.activity.isChangingConfigurations()) {
            this.activity.sendBroadcast(new Intent(ACTION_VIDEO_FRAGMENT_STOPPED).setPackage(this.activity.getPackageName()));
        }
    }

    /**
     * Attaches the player view once the fragment's view exists.
     */
    @Override
    public void onViewCreated() {
        tryAddVideoPlayerView();
    }

    /**
     * A failure while building the dialog shows a toast instead of propagating.
     */
    public void openDownloadDialog() {
        try {
            StreamInfo streamInfo = this.currentInfo;
            if (streamInfo != null) {
                DownloadDialog.newInstance(this.activity, streamInfo).show(this.activity.getSupportFragmentManager(), "DownloadDialog");
            }
        } catch (Exception unused) {
            Toast.makeText(this.activity, R.string.could_not_setup_download_menu, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Without a service it only starts one with the autoplay flag, and onServiceConnected may call
     * this again. With a service and loaded info it attaches the view and starts the service in
     * the foreground with the queue. With a service but no info nothing happens.
     */
    public void openMainPlayer() {
        if (!isPlayerServiceAvailable()) {
            this.playerHolder.startService(this.autoPlayEnabled, this);
        } else if (this.currentInfo != null) {
            PlayQueue playQueueForIntent = setupPlayQueueForIntent(false);
            tryAddVideoPlayerView();
            Intent playerIntent = NavigationHelper.getPlayerIntent(requireContext(), PlayerService.class, playQueueForIntent, true, this.autoPlayEnabled);
            ContextCompat.startForegroundService(this.activity, playerIntent);
        }
    }

    /**
     * Scrolls up and loads through startLoading(boolean).
     */
    public void prepareAndLoadInfo() {
        scrollToTop();
        startLoading(false);
    }

    public void scrollToTop() {
        this.binding.appBarLayout.setExpanded(true, true);
        this.binding.viewPager.scrollTo(0, 0);
    }

    /**
     * When a new queue is given and the stored queue's current item has a different URL, the
     * player stops preloading its current track; the stream then loads with history.
     */
    public void selectAndLoadVideo(int serviceId, String videoUrl, String name, PlayQueue playQueue) {
        PlayQueue playQueue2;
        if (isPlayerAvailable() && playQueue != null && (playQueue2 = this.playQueue) != null && playQueue2.getItem() != null && !this.playQueue.getItem().getUrl().equals(videoUrl)) {
            this.player.disablePreloadingOfCurrentTrack();
        }
        setInitialData(serviceId, videoUrl, name, playQueue);
        startLoading(false, true);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlayEnabled = autoPlay;
    }

    /**
     * Same effect as setAutoPlay.
     */
    public void setAutoplay(boolean autoplay) {
        this.autoPlayEnabled = autoplay;
    }

    /**
     * Assigns fields only and touches no views, so it works before the view exists, as in
     * getInstance.
     */
    public void setInitialData(int serviceId, String url, String name, PlayQueue playQueue) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
        this.playQueue = playQueue;
    }

    /**
     * A cached stream keeps the content visible during reload; otherwise content and pager turn
     * invisible until showContent. The known name shows at two lines and both images are cleared.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        if (!ExtractorHelper.isCached(this.serviceId, this.url, InfoItem.InfoType.STREAM)) {
            this.binding.detailContentRootHiding.setVisibility(View.INVISIBLE);
            this.binding.viewPager.setVisibility(View.INVISIBLE);
        }
        ViewUtils.animate(this.binding.detailThumbnailPlayButton, false, 50L);
        ViewUtils.animate(this.binding.detailDurationView, false, 100L);
        this.binding.detailVideoTitleView.setText(this.name);
        this.binding.detailVideoTitleView.setMaxLines(2);
        ViewUtils.animate(this.binding.detailVideoTitleView, true, 0L);
        this.binding.detailThumbnailImageView.setImageBitmap(null);
        this.binding.detailUploaderThumbnailView.setImageBitmap(null);
    }
}
