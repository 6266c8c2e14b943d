/*
 * Turns intents into ExoPlayer playback. handleIntent takes a queue from SerializedCache,
 * setPlayQueue subscribes to its changes, and each change of the current item runs
 * loadCurrentItem, which fetches the StreamInfo, picks a start position and hands a built
 * MediaSource to the ManagedMediaSourcePlaylist. Once ExoPlayer is ready, the next item is fetched
 * and set as the playlist's next source, and an automatic transition then moves playlist and queue
 * index on together. Each Disposable field guards one pending fetch, and every result is checked
 * against the queue's current item before use, because the queue can change while a fetch runs.
 */
package com.tortedex.app.player;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.tortedex.app.R;
import com.tortedex.app.fragments.detail.VideoDetailFragment;
import com.tortedex.app.local.history.HistoryRecordManager;
import com.tortedex.app.player.event.PlayerServiceExtendedEventListener;
import com.tortedex.app.player.helper.PlayerHelper;
import com.tortedex.app.player.helper.PlayerHolder;
import com.tortedex.app.player.mediaitem.MediaItemTag;
import com.tortedex.app.player.mediasession.MediaSessionPlayerUi;
import com.tortedex.app.player.mediasource.ManagedMediaSourcePlaylist;
import com.tortedex.app.player.playqueue.PlayQueue;
import com.tortedex.app.player.playqueue.PlayQueueItem;
import com.tortedex.app.player.ui.MainPlayerUi;
import com.tortedex.app.player.ui.PlayerUi;
import com.tortedex.app.player.ui.PlayerUiList;
import com.tortedex.app.player.ui.PopupPlayerUi;
import com.tortedex.app.player.ui.VideoPlayerUi;
import com.tortedex.app.util.SerializedCache;

import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.DeliveryMethod;
import org.schabi.newpipe.extractor.stream.Stream;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.VideoStream;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The player of the player service: plays a {@link PlayQueue} with ExoPlayer, one stream after
 * the other, in the main (in-app), popup or background (audio only) form. The form and the queue
 * come with the intents the service gets; the extras are the constants below.
 * Where playback of a stream was left is kept in the local history and resumed from there.
 */
public final class Player implements com.google.android.exoplayer2.Player.Listener {
    /** Key under which {@link SerializedCache} holds the queue to play. */
    public static final String PLAY_QUEUE_KEY = "play_queue_key";
    /** {@link PlayerType#valueForIntent()} of the form to play in; MAIN when missing. */
    public static final String PLAYER_TYPE = "player_type";
    /** Start each stream where its playback was left before; default false. */
    public static final String RESUME_PLAYBACK = "resume_playback";
    /** Start playing once ready; default true. */
    public static final String PLAY_WHEN_READY = "play_when_ready";
    /** Append the queue's streams to the queue being played, if there is one; default false. */
    public static final String ENQUEUE = "enqueue";

    private static final String TAG = "Player";
    /**
     * Period of the progress loop while playing: one UI and listener progress update per second.
     */
    private static final long PROGRESS_LOOP_INTERVAL_MILLIS = 1000;
    /** Within this time of a stream's start, "previous" goes to the stream before it. */
    private static final long PLAY_PREVIOUS_THRESHOLD_MILLIS = 5000;
    /** The video height played when the resolution setting holds none. */
    private static final int DEFAULT_RESOLUTION_HEIGHT = 360;

    /**
     * Context for preferences, history, ExoPlayer and the broadcast; getContext() and getService()
     * both return it.
     */
    private final PlayerService service;
    private final SharedPreferences prefs;
    private final HistoryRecordManager recordManager;
    private final DefaultTrackSelector trackSelector;
    private final DataSource.Factory dataSourceFactory;
    /**
     * All attached UIs. MediaSessionPlayerUi is added in the constructor and stays until destroy,
     * while setupUis adds and destroys the main and popup UIs.
     */
    private final PlayerUiList UIs = new PlayerUiList();
    /**
     * Pending history lookups started by startItem; destroy clears them so that no late result
     * prepares an item on a released player.
     */
    private final CompositeDisposable databaseUpdates = new CompositeDisposable();
    /**
     * Runs the progress loop on the main looper.
     */
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    /**
     * One fixed Runnable instance, so removeCallbacks cancels exactly the loop posted earlier
     * before it is posted again.
     */
    private final Runnable progressLoop = this::onProgressLoop;

    /**
     * Null until the first initPlayback and again after destroy; most public controls check it
     * first.
     */
    private ExoPlayer simpleExoPlayer;
    /**
     * Created together with the ExoPlayer in initPlayer; it holds the current source and at most
     * one preloaded next source.
     */
    private ManagedMediaSourcePlaylist playlist;
    private PlayQueue playQueue;
    /**
     * Subscription to the current queue's change broadcasts; it is replaced per queue so that an
     * old queue no longer drives playback.
     */
    private Disposable playQueueReactor;
    /**
     * Pending StreamInfo fetch of the current item; it is disposed before every new load so that a
     * late result cannot start a stale item.
     */
    private Disposable currentItemReactor;
    /**
     * Pending fetch for preloading. Null or disposed means none is running, which
     * onPlaybackStateChanged checks before starting another.
     */
    private Disposable nextItemReactor;
    private PlayerType playerType = PlayerType.MAIN;
    /**
     * Kept here because ExoPlayer is only ever told ONE or OFF; ALL is carried out by playNext and
     * onCompleted.
     */
    private int repeatMode = ExoPlayer.REPEAT_MODE_OFF;
    /**
     * Set from RESUME_PLAYBACK each time a new queue is started, and read by startItem for every
     * item of that queue.
     */
    private boolean resumePlayback;
    /** The item after which nothing is to be preloaded. */
    private PlayQueueItem preloadDisabledFor;
    @Nullable
    private PlayerServiceExtendedEventListener fragmentListener;

    /**
     * Builds what outlives a single ExoPlayer; the ExoPlayer itself is created lazily by
     * initPlayer.
     */
    public Player(final PlayerService service) {
        this.service = service;
        prefs = PreferenceManager.getDefaultSharedPreferences(service);
        recordManager = new HistoryRecordManager(service);
        trackSelector = new DefaultTrackSelector(service);
        // Cross-protocol redirects are allowed, so a link redirecting between http and https still
        // loads.
        dataSourceFactory = new DefaultDataSource.Factory(service,
                new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true));
        // The media session UI belongs to every form, so it is added once here rather than in
        // setupUis.
        UIs.add(new MediaSessionPlayerUi(this));
    }

    /*//////////////////////////////////////////////////////////////////////////
    // Intents
    //////////////////////////////////////////////////////////////////////////*/

    /**
     * Plays the queue an intent names, in the form it names. The same streams at the same index
     * go on playing where they are, only in the new form.
     */
    public void handleIntent(final Intent intent) {
        final String queueKey = intent.getStringExtra(PLAY_QUEUE_KEY);
        // An intent without a queue key changes nothing, not even the player form.
        if (queueKey == null) {
            return;
        }
        final PlayQueue newQueue = SerializedCache.getInstance().take(queueKey, PlayQueue.class);
        // A null queue ends the call before the form or the UIs change.
        if (newQueue == null) {
            return;
        }
        // The form changes before any playback decision, so even an intent for the queue already
        // playing moves it to the new form.
        playerType = PlayerType.retrieveFromIntent(intent);
        setupUis();
        // Defaults to true, so intents without the extra start playing as soon as the stream is
        // ready.
        final boolean playWhenReady = intent.getBooleanExtra(PLAY_WHEN_READY, true);

        // Enqueue only appends while a queue exists; with none, the intent falls through to the
        // last case and plays the new queue.
        if (intent.getBooleanExtra(ENQUEUE, false) && playQueue != null) {
            playQueue.append(newQueue.getStreams());
        } else if (playQueue != null && playQueue.equalStreams(newQueue)
                && playQueue.getIndex() == newQueue.getIndex()
                && !isStopped() && simpleExoPlayer.getPlayerError() == null) {
            // Same streams, same index, a prepared player and no error: the stream keeps its
            // position and only play-when-ready is updated. For example, an intent for the current
            // queue in the POPUP form continues the stream where it is.
            simpleExoPlayer.setPlayWhenReady(playWhenReady);
        } else {
            // Read only on this path, so an enqueue or a continued stream keeps the previous
            // resume setting.
            resumePlayback = intent.getBooleanExtra(RESUME_PLAYBACK, false);
            // the own queue keeps the positions to recover
            initPlayback(playQueue != null && playQueue.equalStreams(newQueue)
                    && playQueue.getIndex() == newQueue.getIndex() ? playQueue : newQueue,
                    playWhenReady);
        }
        // Sent in every case that gets this far, restricted to this app's own package.
        service.sendBroadcast(new Intent(VideoDetailFragment.ACTION_PLAYER_STARTED)
                .setPackage(service.getPackageName()));
    }

    /** Keeps exactly the UIs of the selected form; background playback decodes no video. */
    private void setupUis() {
        // MAIN and POPUP UIs exclude each other, and each is created only when missing, so
        // repeated intents keep the existing UI instance.
        if (playerType != PlayerType.MAIN) {
            UIs.destroyAll(MainPlayerUi.class);
        } else if (!UIs.get(MainPlayerUi.class).isPresent()) {
            addUi(new MainPlayerUi(this));
        }
        if (playerType != PlayerType.POPUP) {
            UIs.destroyAll(PopupPlayerUi.class);
        } else if (!UIs.get(PopupPlayerUi.class).isPresent()) {
            addUi(new PopupPlayerUi(this));
        }
        // The parameter is rebuilt on every call, so video tracks are disabled for AUDIO and
        // enabled again for the other forms.
        trackSelector.setParameters(trackSelector.buildUponParameters()
                .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, playerType == PlayerType.AUDIO));
    }

    private void addUi(final PlayerUi playerUi) {
        UIs.add(playerUi);
        // Before the first ExoPlayer exists, initPlayer later calls initPlayer on all UIs, so only
        // a UI added afterwards needs the call here.
        if (simpleExoPlayer != null) {
            playerUi.initPlayer();
        }
    }

    /*//////////////////////////////////////////////////////////////////////////
    // Playback
    //////////////////////////////////////////////////////////////////////////*/

    private void initPlayback(final PlayQueue queue, final boolean playWhenReady) {
        // The first playback creates the player; later ones first save where the old stream
        // stands, since setPlayQueue and loadCurrentItem replace it.
        if (simpleExoPlayer == null) {
            initPlayer();
        } else {
            saveStreamProgressState();
        }
        setPlayQueue(queue);
        // Set before loading, so the source prepared later either starts or waits as the intent
        // asked.
        simpleExoPlayer.setPlayWhenReady(playWhenReady);
        loadCurrentItem();
    }

    private void initPlayer() {
        simpleExoPlayer = new ExoPlayer.Builder(service).setTrackSelector(trackSelector).build();
        simpleExoPlayer.addListener(this);
        // The true flag hands audio focus handling to ExoPlayer.
        simpleExoPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build(), true);
        // Pauses when audio output becomes noisy, for example when headphones are unplugged.
        simpleExoPlayer.setHandleAudioBecomingNoisy(true);
        playlist = new ManagedMediaSourcePlaylist(simpleExoPlayer);
        // UIs added before the player existed get their initPlayer call now.
        UIs.call(PlayerUi::initPlayer);
    }

    private void setPlayQueue(final PlayQueue queue) {
        // The old queue's subscription goes first, so its later changes no longer reach
        // onPlayQueueChanged.
        dispose(playQueueReactor);
        playQueue = queue;
        // A preload block belongs to an item of the old queue and is dropped with it.
        preloadDisabledFor = null;
        playQueueReactor = queue.getBroadcastReceiver().subscribe(this::onPlayQueueChanged);
        getFragmentListener().ifPresent(listener -> listener.onQueueUpdate(queue));
    }

    private void onPlayQueueChanged(final PlayQueue queue) {
        getFragmentListener().ifPresent(listener -> listener.onQueueUpdate(queue));
        // Compared by identity. A different current item, for example after offsetIndex or a
        // removal, saves the old position and loads the new item; otherwise only a changed
        // successor triggers a new preload.
        if (queue.getItem() != playlist.getCurrentItem()) {
            saveStreamProgressState();
            loadCurrentItem();
        } else if (playlist.getNextItem() != queue.getItem(queue.getIndex() + 1)) {
            preloadNext();
        }
    }

    private void loadCurrentItem() {
        // Both pending fetches are cancelled, since the item to preload depends on the current
        // one.
        dispose(currentItemReactor);
        dispose(nextItemReactor);
        final PlayQueueItem item = playQueue.getItem();
        // With no current item there is nothing to play, so the playlist is emptied and no fetch
        // starts.
        if (item == null) {
            playlist.clear();
            return;
        }
        // Results arrive on the main thread, where ExoPlayer and the playlist are used.
        currentItemReactor = item.getStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> startItem(item, info), error -> onItemLoadError(item, error));
    }

    /** Starts at the position to recover, else where playback was left when resuming, else at 0. */
    private void startItem(final PlayQueueItem item, final StreamInfo info) {
        // A set recovery position wins, and so does turning resume off or playing a live stream;
        // Math.max keeps the start at 0 or more whatever the recovery value holds.
        if (item.getRecoveryPosition() != PlayQueueItem.RECOVERY_UNSET || !resumePlayback
                || PlayerHelper.isLiveStream(info.getStreamType())) {
            prepareItem(item, info, Math.max(0, item.getRecoveryPosition()));
            return;
        }
        // Otherwise the saved history position is looked up; an error or an empty result, meaning
        // no saved state, starts the stream at 0.
        databaseUpdates.add(recordManager.loadStreamState(info)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> prepareItem(item, info, state.progressMillis),
                        error -> prepareItem(item, info, 0),
                        () -> prepareItem(item, info, 0)));
    }

    private void prepareItem(final PlayQueueItem item, final StreamInfo info,
                             final long startPositionMillis) {
        // The queue may have moved on during the fetch or the history lookup, so a result for an
        // item that is no longer current is dropped.
        if (playQueue == null || item != playQueue.getItem()) {
            return;
        }
        final MediaSource source = buildMediaSource(info);
        if (source == null) {
            // Handled like a failed fetch, so an unplayable stream is skipped or stops playback.
            onItemLoadError(item, new IllegalStateException("No stream to play"));
            return;
        }
        // Cleared once used, so a later replay of this item starts from history or 0 instead of an
        // old recovery point.
        item.setRecoveryPosition(PlayQueueItem.RECOVERY_UNSET);
        playlist.setCurrent(item, source, startPositionMillis);
        onStreamStarted(info);
    }

    /** A stream that can't be loaded is dropped when streams follow it; else playback stops. */
    private void onItemLoadError(final PlayQueueItem item, final Throwable error) {
        Log.e(TAG, "Could not load " + item.getUrl(), error);
        // Only errors of the current item act; a stale fetch that fails changes nothing.
        if (playQueue == null || item != playQueue.getItem()) {
            return;
        }
        // Example with 5 streams: a failure at index 2 removes that stream, while a failure at
        // index 4, the last, clears the playlist and stops ExoPlayer.
        if (playQueue.getIndex() < playQueue.size() - 1) {
            playQueue.remove(playQueue.getIndex());
        } else {
            playlist.clear();
            simpleExoPlayer.stop();
        }
    }

    private void onStreamStarted(final StreamInfo info) {
        // History errors are swallowed, so a failed write never interrupts playback.
        recordManager.onViewed(info).onErrorComplete().subscribe();
        getFragmentListener().ifPresent(listener -> listener.onMetadataUpdate(info, playQueue));
    }

    /** Loads the next stream of the queue, so that ExoPlayer goes on to it without a gap. */
    private void preloadNext() {
        dispose(nextItemReactor);
        if (playQueue == null) {
            return;
        }
        // The old next source is always dropped first, so a stale successor cannot play even when
        // nothing new gets loaded.
        playlist.dropNext();
        final PlayQueueItem current = playlist.getCurrentItem();
        final PlayQueueItem next = playQueue.getItem(playQueue.getIndex() + 1);
        // Nothing is preloaded when the playlist is not on the queue's current item, after the
        // last item, after disablePreloadingOfCurrentTrack, or under REPEAT_MODE_ONE, where
        // ExoPlayer loops the one stream.
        if (current == null || next == null || current != playQueue.getItem()
                || preloadDisabledFor == current || repeatMode == ExoPlayer.REPEAT_MODE_ONE) {
            return;
        }
        nextItemReactor = next.getStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    final MediaSource source = buildMediaSource(info);
                    // Checked again after the fetch: if the current or the next item changed
                    // meanwhile, the built source is discarded.
                    if (source != null && playlist.getCurrentItem() == current
                            && playQueue.getItem(playQueue.getIndex() + 1) == next) {
                        playlist.setNext(next, source);
                    }
                }, error -> Log.w(TAG, "Could not preload " + next.getUrl(), error));
    }

    /** The selected stream plays to its end; the queue does not go on to a preloaded next one. */
    public void disablePreloadingOfCurrentTrack() {
        if (playlist == null) {
            return;
        }
        dispose(nextItemReactor);
        // Kept per item: preloadNext and onCompleted compare against it, and setPlayQueue resets
        // it.
        preloadDisabledFor = playlist.getCurrentItem();
        playlist.dropNext();
    }

    /*//////////////////////////////////////////////////////////////////////////
    // Media sources
    //////////////////////////////////////////////////////////////////////////*/

    /**
     * A video with sound at the resolution of the setting, else a video-only stream merged with
     * the best audio stream, else the best audio stream; null when the stream has none of them.
     */
    @Nullable
    private MediaSource buildMediaSource(final StreamInfo info) {
        final MediaMetadata metadata = new MediaMetadata.Builder()
                .setTitle(info.getName())
                .setArtist(info.getUploaderName())
                .build();
        // The highest average bitrate wins; an empty list gives null, which rules out the merged
        // and audio-only cases.
        final AudioStream audioStream = info.getAudioStreams().stream()
                .max(Comparator.comparingInt(AudioStream::getAverageBitrate))
                .orElse(null);
        // Sorted copies by ascending height, so the index from selectResolution counts from the
        // lowest stream.
        final List<VideoStream> videoStreams = sortedByHeight(info.getVideoStreams());
        if (!videoStreams.isEmpty()) {
            final int selected = selectResolution(videoStreams);
            // The tag carries the whole sorted list and the chosen index, so the quality choice
            // travels with the media item.
            return mediaSource(videoStreams.get(selected), metadata,
                    MediaItemTag.of(info, new MediaItemTag.Quality(videoStreams, selected)));
        }
        final List<VideoStream> videoOnlyStreams = sortedByHeight(info.getVideoOnlyStreams());
        if (!videoOnlyStreams.isEmpty() && audioStream != null) {
            final int selected = selectResolution(videoOnlyStreams);
            final MediaItemTag tag = MediaItemTag.of(info,
                    new MediaItemTag.Quality(videoOnlyStreams, selected));
            // Video and audio come from separate URLs and play as one source; both parts carry the
            // same tag.
            return new MergingMediaSource(
                    mediaSource(videoOnlyStreams.get(selected), metadata, tag),
                    mediaSource(audioStream, metadata, tag));
        }
        if (audioStream != null) {
            return mediaSource(audioStream, metadata, MediaItemTag.of(info, null));
        }
        // Reached only with neither a video-with-audio stream nor any audio stream; prepareItem
        // treats this as a load error.
        return null;
    }

    private MediaSource mediaSource(final Stream stream, final MediaMetadata metadata,
                                    final MediaItemTag tag) {
        final MediaItem mediaItem = new MediaItem.Builder()
                .setUri(Uri.parse(stream.getContent()))
                .setTag(tag)
                .setMediaMetadata(metadata)
                .build();
        // HLS streams need the HLS source; every other delivery method is loaded progressively
        // from the URL.
        if (stream.getDeliveryMethod() == DeliveryMethod.HLS) {
            return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        }
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
    }

    private static List<VideoStream> sortedByHeight(final List<VideoStream> streams) {
        // Copied, so the extractor's list keeps its own order.
        final List<VideoStream> sorted = new ArrayList<>(streams);
        sorted.sort(Comparator.comparingInt(VideoStream::getHeight));
        return sorted;
    }

    /**
     * The highest of the streams (sorted by height) not above the resolution setting, e.g.
     * "720p"; the lowest when all are above it.
     */
    private int selectResolution(final List<VideoStream> sortedStreams) {
        final String setting = prefs.getString(
                service.getString(R.string.default_resolution_key), "");
        int maxHeight;
        try {
            // Everything from the first non-digit on is dropped: "720p" gives 720 and "1080p60"
            // gives 1080. A setting without leading digits makes parseInt throw, and the limit
            // falls back to 360.
            maxHeight = Integer.parseInt(setting.replaceAll("\\D.*$", ""));
        } catch (final NumberFormatException e) {
            maxHeight = DEFAULT_RESOLUTION_HEIGHT;
        }
        int selected = 0;
        // The list is ascending, so the last stream at or below the limit is the highest that
        // fits. Example: heights 144, 360, 720 and 1080 with a limit of 720 give index 2; with a
        // limit of 100 none fit and index 0, the lowest, is kept.
        for (int i = 0; i < sortedStreams.size(); i++) {
            if (sortedStreams.get(i).getHeight() <= maxHeight) {
                selected = i;
            }
        }
        return selected;
    }

    /*//////////////////////////////////////////////////////////////////////////
    // Controls
    //////////////////////////////////////////////////////////////////////////*/

    /** Plays; a stopped player is prepared again, an ended stream starts over. */
    public void play() {
        if (simpleExoPlayer == null) {
            return;
        }
        // IDLE means stopped or failed, so prepare loads the current source again.
        if (simpleExoPlayer.getPlaybackState() == ExoPlayer.STATE_IDLE) {
            simpleExoPlayer.prepare();
        } else if (simpleExoPlayer.getPlaybackState() == ExoPlayer.STATE_ENDED) {
            // At the end of the stream, play alone would not restart it; seeking to the default
            // position starts it over.
            simpleExoPlayer.seekToDefaultPosition();
        }
        simpleExoPlayer.play();
    }

    public void pause() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.pause();
        }
    }

    public void playPause() {
        // Treated as playing only with play-when-ready set and the player neither idle nor ended;
        // those two states go through play() so that they restart.
        if (simpleExoPlayer != null && simpleExoPlayer.getPlayWhenReady()
                && simpleExoPlayer.getPlaybackState() != ExoPlayer.STATE_IDLE
                && simpleExoPlayer.getPlaybackState() != ExoPlayer.STATE_ENDED) {
            pause();
        } else {
            play();
        }
    }

    public void seekTo(final long positionMillis) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.seekTo(positionMillis);
        }
    }

    /** Goes back to the stream before, or to the start of this one once it has played a while. */
    public void playPrevious() {
        if (simpleExoPlayer == null || playQueue == null) {
            return;
        }
        // Example: 3 s into the third stream moves the index to the second stream; 8 s in, or on
        // the first stream, restarts the current one.
        if (playQueue.getIndex() == 0
                || simpleExoPlayer.getCurrentPosition() > PLAY_PREVIOUS_THRESHOLD_MILLIS) {
            seekTo(0);
        } else {
            playQueue.offsetIndex(-1);
        }
    }

    /** Goes on to the next stream; after the last one to the first when repeating all. */
    public void playNext() {
        if (playQueue == null) {
            return;
        }
        // On the last stream with repeat OFF or ONE, nothing happens.
        if (playQueue.getIndex() < playQueue.size() - 1) {
            playQueue.offsetIndex(1);
        } else if (repeatMode == ExoPlayer.REPEAT_MODE_ALL) {
            playQueue.setIndex(0);
        }
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    /**
     * ExoPlayer.REPEAT_MODE_*: ONE repeats the stream, ALL the queue. ExoPlayer itself only repeats
     * the one stream; the queue is repeated here, as its playlist holds no more than two items.
     */
    public void setRepeatMode(final int mode) {
        repeatMode = mode;
        if (simpleExoPlayer != null) {
            // ALL is passed to ExoPlayer as OFF, so it does not loop its two-item playlist;
            // onCompleted and playNext wrap the queue instead.
            simpleExoPlayer.setRepeatMode(mode == ExoPlayer.REPEAT_MODE_ONE
                    ? ExoPlayer.REPEAT_MODE_ONE : ExoPlayer.REPEAT_MODE_OFF);
            // Preloading depends on the mode, with none under ONE, so the next source is rebuilt.
            preloadNext();
        }
        notifyPlaybackUpdateToListeners();
    }

    /** Notes the current position in the current item, to go on from there when it is replayed. */
    public void setRecovery() {
        if (simpleExoPlayer != null && playlist.getCurrentItem() != null) {
            // Negative positions are clamped to 0; prepareItem uses this value and then clears it
            // when the item starts again.
            playlist.getCurrentItem().setRecoveryPosition(
                    Math.max(0, simpleExoPlayer.getCurrentPosition()));
        }
    }

    /** Stops and drops the queue, keeping the player and its UIs for the next intent. */
    public void smoothStopForImmediateReusing() {
        // Saved before the stop, while the position is still valid.
        saveStreamProgressState();
        dispose(playQueueReactor);
        dispose(currentItemReactor);
        dispose(nextItemReactor);
        playQueue = null;
        // Requires an existing ExoPlayer: it is stopped, not released, and the next initPlayback
        // reuses it.
        simpleExoPlayer.stop();
        playlist.clear();
    }

    /** Closes the player from one of its own controls; the screen showing it is told first. */
    public void close() {
        // The listener hears onServiceStopped before the service is asked to stop.
        getFragmentListener().ifPresent(PlayerServiceExtendedEventListener::onServiceStopped);
        PlayerHolder.getInstance().stopService();
    }

    public void destroy() {
        // The position is saved first, while the ExoPlayer still exists.
        saveStreamProgressState();
        progressHandler.removeCallbacks(progressLoop);
        dispose(playQueueReactor);
        dispose(currentItemReactor);
        dispose(nextItemReactor);
        // clear disposes the pending history lookups but leaves the container usable.
        databaseUpdates.clear();
        // Every UI is destroyed, including the media session UI added in the constructor.
        UIs.destroyAll(PlayerUi.class);
        if (simpleExoPlayer != null) {
            // The listener is removed before release, so no event reaches this object during the
            // release.
            simpleExoPlayer.removeListener(this);
            simpleExoPlayer.release();
            simpleExoPlayer = null;
        }
        fragmentListener = null;
    }

    /*//////////////////////////////////////////////////////////////////////////
    // ExoPlayer events
    //////////////////////////////////////////////////////////////////////////*/

    @Override
    public void onEvents(@NonNull final com.google.android.exoplayer2.Player player,
                         @NonNull final com.google.android.exoplayer2.Player.Events events) {
        // Events arrive in batches; one playback update per batch covers changes of state,
        // play-when-ready, playing and speed.
        if (events.containsAny(ExoPlayer.EVENT_PLAYBACK_STATE_CHANGED,
                ExoPlayer.EVENT_PLAY_WHEN_READY_CHANGED, ExoPlayer.EVENT_IS_PLAYING_CHANGED,
                ExoPlayer.EVENT_PLAYBACK_PARAMETERS_CHANGED)) {
            notifyPlaybackUpdateToListeners();
        }
        if (events.contains(ExoPlayer.EVENT_IS_PLAYING_CHANGED)) {
            // Restarted on every playing change: the loop reposts itself only while playing, so
            // after a pause it runs once more and then stops.
            progressHandler.removeCallbacks(progressLoop);
            progressHandler.post(progressLoop);
        }
    }

    @Override
    public void onPlaybackStateChanged(final int playbackState) {
        if (playbackState == ExoPlayer.STATE_READY) {
            // Preloads once the current stream is ready, when neither a next source nor a fetch
            // for one exists.
            if (playlist.getNextItem() == null
                    && (nextItemReactor == null || nextItemReactor.isDisposed())) {
                preloadNext();
            }
        } else if (playbackState == ExoPlayer.STATE_ENDED) {
            onCompleted();
        }
    }

    /** The stream ended with nothing preloaded: on to the next one, if the queue goes on. */
    private void onCompleted() {
        saveStreamProgressState();
        if (playQueue == null) {
            return;
        }
        if (playQueue.getIndex() < playQueue.size() - 1) {
            // A stream with preloading disabled plays to its end and stays there, with the queue
            // index unchanged.
            if (preloadDisabledFor != playlist.getCurrentItem()) {
                playQueue.offsetIndex(1);
            }
        } else if (repeatMode == ExoPlayer.REPEAT_MODE_ALL) {
            // Under ALL, a queue still on index 0 at its end, as with a single stream, restarts
            // the stream; otherwise the index wraps to 0.
            if (playQueue.getIndex() == 0) {
                simpleExoPlayer.seekToDefaultPosition();
            } else {
                playQueue.setIndex(0);
            }
        }
    }

    @Override
    public void onMediaItemTransition(@Nullable final MediaItem mediaItem, final int reason) {
        // Only automatic moves into the preloaded source are handled; seeks and playlist changes
        // return here.
        if (reason != ExoPlayer.MEDIA_ITEM_TRANSITION_REASON_AUTO
                || playlist.getNextItem() == null) {
            return;
        }
        // the stream before ended: it starts over next time
        MediaItemTag.from(simpleExoPlayer.getMediaItemAt(0))
                .flatMap(MediaItemTag::getMaybeStreamInfo)
                .ifPresent(info -> saveStreamState(info, 0));
        // The playlist moves first, so when the queue change reaches onPlayQueueChanged the
        // playlist already holds the new current item and nothing is reloaded.
        playlist.advance();
        playQueue.offsetIndex(1);
        playlist.getCurrentStreamInfo().ifPresent(this::onStreamStarted);
    }

    @Override
    public void onPositionDiscontinuity(
            @NonNull final com.google.android.exoplayer2.Player.PositionInfo oldPosition,
            @NonNull final com.google.android.exoplayer2.Player.PositionInfo newPosition,
            final int reason) {
        // Seeks and transitions update the shown progress at once, instead of waiting for the next
        // loop tick.
        triggerProgressUpdate();
    }

    /** Behind the live window the stream is prepared again at the live edge. */
    @Override
    public void onPlayerError(@NonNull final PlaybackException error) {
        Log.e(TAG, "Playback failed", error);
        // Only falling behind the live window is recovered here; any other error leaves the player
        // failed, after its position is saved.
        final boolean prepareAgain =
                error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW;
        if (prepareAgain) {
            simpleExoPlayer.seekToDefaultPosition();
            simpleExoPlayer.prepare();
        } else {
            saveStreamProgressState();
        }
        // The listener learns whether playback is being prepared again.
        getFragmentListener().ifPresent(listener -> listener.onPlayerError(error, prepareAgain));
    }

    private void notifyPlaybackUpdateToListeners() {
        if (simpleExoPlayer != null) {
            getFragmentListener().ifPresent(listener -> listener.onPlaybackUpdate(
                    simpleExoPlayer.getPlaybackState(), repeatMode, false,
                    simpleExoPlayer.getPlaybackParameters()));
        }
    }

    private void onProgressLoop() {
        triggerProgressUpdate();
        // Reposts itself one second later only while playing; a pause ends the loop until onEvents
        // starts it again.
        if (isPlaying()) {
            progressHandler.postDelayed(progressLoop, PROGRESS_LOOP_INTERVAL_MILLIS);
        }
    }

    private void triggerProgressUpdate() {
        if (simpleExoPlayer == null) {
            return;
        }
        // Clamped to 0 or more and cast to int, which holds about 24 days of milliseconds.
        final int position = (int) Math.max(0, simpleExoPlayer.getCurrentPosition());
        final long duration = simpleExoPlayer.getDuration();
        // An unknown duration, TIME_UNSET, for example before the source is prepared, is reported
        // as 0.
        final int durationMillis = duration == C.TIME_UNSET ? 0 : (int) duration;
        final int bufferPercent = simpleExoPlayer.getBufferedPercentage();
        UIs.get(VideoPlayerUi.class).ifPresent(ui ->
                ui.onUpdateProgress(position, durationMillis, bufferPercent));
        getFragmentListener().ifPresent(listener ->
                listener.onProgressUpdate(position, durationMillis, bufferPercent));
    }

    /*//////////////////////////////////////////////////////////////////////////
    // History
    //////////////////////////////////////////////////////////////////////////*/

    /** Keeps where the current stream stands; an ended stream starts over next time. */
    private void saveStreamProgressState() {
        if (simpleExoPlayer == null) {
            return;
        }
        // An ended stream is saved at 0 so that it starts over; otherwise the current position is
        // saved, clamped to 0 or more.
        final long position = simpleExoPlayer.getPlaybackState() == ExoPlayer.STATE_ENDED
                ? 0 : Math.max(0, simpleExoPlayer.getCurrentPosition());
        // Nothing is saved when the playlist has no stream info for its current item.
        playlist.getCurrentStreamInfo().ifPresent(info -> saveStreamState(info, position));
    }

    /** Live streams have no position to go back to. */
    private void saveStreamState(final StreamInfo info, final long positionMillis) {
        if (!PlayerHelper.isLiveStream(info.getStreamType())) {
            // The write is not tracked in databaseUpdates and its errors are dropped, so destroy
            // does not cancel it.
            recordManager.saveStreamState(info, positionMillis).onErrorComplete().subscribe();
        }
    }

    /*//////////////////////////////////////////////////////////////////////////
    // Getters and setters
    //////////////////////////////////////////////////////////////////////////*/

    public Context getContext() {
        return service;
    }

    public PlayerService getService() {
        return service;
    }

    public ExoPlayer getExoPlayer() {
        // Null before the first playback and after destroy.
        return simpleExoPlayer;
    }

    public boolean exoPlayerIsNull() {
        return simpleExoPlayer == null;
    }

    public PlayerUiList UIs() {
        return UIs;
    }

    public PlayQueue getPlayQueue() {
        return playQueue;
    }

    public boolean isPlaying() {
        return simpleExoPlayer != null && simpleExoPlayer.isPlaying();
    }

    /** True without a player or while it is idle: nothing prepared, stopped or failed. */
    public boolean isStopped() {
        return simpleExoPlayer == null
                || simpleExoPlayer.getPlaybackState() == ExoPlayer.STATE_IDLE;
    }

    public boolean videoPlayerSelected() {
        // True only for MAIN; POPUP and AUDIO give false.
        return playerType == PlayerType.MAIN;
    }

    public boolean popupPlayerSelected() {
        return playerType == PlayerType.POPUP;
    }

    public Optional<PlayerServiceExtendedEventListener> getFragmentListener() {
        // Wrapped in an Optional, so callers use ifPresent instead of null checks.
        return Optional.ofNullable(fragmentListener);
    }

    /** The screen showing the player, told of its changes from now on. */
    public void setFragmentListener(@Nullable final PlayerServiceExtendedEventListener listener) {
        // Replaces any previous listener; null detaches it, and destroy clears it as well.
        fragmentListener = listener;
    }

    private static void dispose(@Nullable final Disposable disposable) {
        // Tolerates null, as the reactor fields stay null until first used.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
