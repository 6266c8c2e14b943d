/*
 * Adds paging to the queue. Whenever the selection lands on the last loaded item and the playlist
 * still has a valid next page, the queue asks ExtractorHelper for that page on the io scheduler
 * and appends its streams on the main thread. The append is broadcast by PlayQueue like any other
 * change. A failed load ends paging for this queue.
 */
package com.tortedex.app.player.playqueue;

import android.util.Log;

import com.tortedex.app.util.ExtractorHelper;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The loaded streams of a playlist. When its last loaded stream is selected, the playlist's next
 * page is fetched and its streams are appended.
 */
public final class PlaylistPlayQueue extends PlayQueue {
    private static final String TAG = "PlaylistPlayQueue";

    private final int serviceId;
    private final String url;
    private Page nextPage;
    private transient Disposable fetchReactor;

    public PlaylistPlayQueue(final int serviceId, final String url, final Page nextPage,
                             final List<StreamInfoItem> streams, final int index) {
        super(index, SinglePlayQueue.toItems(streams));
        this.serviceId = serviceId;
        this.url = url;
        this.nextPage = nextPage;
        // Runs after the fields are set, because the fetch needs them; a queue opened at its last
        // item starts loading at once.
        fetchIfAtEnd();
    }

    @Override
    public void setIndex(final int position) {
        super.setIndex(position);
        // Runs even when super ignored the position; it only checks the current index again.
        fetchIfAtEnd();
    }

    /** False while the playlist has pages not loaded yet. */
    private boolean isComplete() {
        return !Page.isValid(nextPage);
    }

    private void fetchIfAtEnd() {
        // Returns early when the selection is before the last item, when no pages are left, or
        // while a fetch is still running, so only one page is fetched at a time.
        if (getIndex() < size() - 1 || isComplete()
                || (fetchReactor != null && !fetchReactor.isDisposed())) {
            return;
        }
        fetchReactor = ExtractorHelper.getMorePlaylistItems(serviceId, url, nextPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onPageLoaded((ListExtractor.InfoItemsPage<?>) result),
                        error -> {
                            Log.e(TAG, "Could not load the next page of " + url, (Throwable) error);
                            // Clearing nextPage makes isComplete true, so no further page is
                            // requested.
                            nextPage = null;
                        });
    }

    private void onPageLoaded(final ListExtractor.InfoItemsPage<?> page) {
        nextPage = page.getNextPage();
        final List<StreamInfoItem> streams = new ArrayList<>();
        for (final InfoItem item : page.getItems()) {
            // Entries of the page that are not streams are skipped.
            if (item instanceof StreamInfoItem) {
                streams.add((StreamInfoItem) item);
            }
        }
        append(SinglePlayQueue.toItems(streams));
    }
}
