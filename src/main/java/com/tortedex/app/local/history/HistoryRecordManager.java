/*
 * Reads and writes the local history through the DAOs of one `AppDatabase`. There are three kinds:
 * stream views counted per history row, playback positions per stream, and search terms. Writes
 * that touch more than one table run in a single database transaction, so the stream row and its
 * history or state row are stored together or not at all. Stream rows are keyed by service id and
 * URL. `upsertStream` resolves that key to a uid, so the same stream always maps to one row. Each
 * method returns a cold Rx source, so nothing happens until the caller subscribes.
 */
package com.tortedex.app.local.history;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tortedex.app.database.AppDatabase;
import com.tortedex.app.database.history.dao.SearchHistoryDAO;
import com.tortedex.app.database.history.dao.StreamHistoryDAO;
import com.tortedex.app.database.history.model.SearchHistoryEntry;
import com.tortedex.app.database.history.model.StreamHistoryEntity;
import com.tortedex.app.database.stream.StreamStatisticsEntry;
import com.tortedex.app.database.stream.dao.StreamDAO;
import com.tortedex.app.database.stream.dao.StreamStateDAO;
import com.tortedex.app.database.stream.model.StreamEntity;
import com.tortedex.app.database.stream.model.StreamStateEntity;
import com.tortedex.app.util.AppUtils;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The local history kept in the database: streams seen and how often, where playback of each
 * was left, and the searches made. Every call does its work on the io scheduler.
 */
public class HistoryRecordManager {
    /** The value of a history row's viewed column once the stream has been seen. */
    private static final long VIEWED = 1L;

    /**
     * Kept for `runInTransaction`. The DAOs are obtained from this same instance.
     */
    private final AppDatabase database;
    private final StreamDAO streamTable;
    private final StreamHistoryDAO streamHistoryTable;
    private final StreamStateDAO streamStateTable;
    private final SearchHistoryDAO searchHistoryTable;

    public HistoryRecordManager(@NonNull final Context context) {
        database = AppDatabase.getInstance(context);
        streamTable = database.streamDAO();
        streamHistoryTable = database.streamHistoryDAO();
        streamStateTable = database.streamStateDAO();
        searchHistoryTable = database.searchHistoryDAO();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Stream history
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Records a view of the stream. A stream seen before has its latest history row moved to
     * now with one more view counted; otherwise a first row is written.
     */
    public Completable onViewed(@NonNull final StreamInfo info) {
        // The stream's uid is resolved inside the transaction, so the history row never refers to
        // a stream row that was not written.
        return Completable.fromAction(() -> database.runInTransaction(() -> {
            final long streamId = upsertStream(info);
            final Date now = new Date();
            // Only the latest row is updated, found by its access date. Older rows of the same
            // stream are left as they are.
            final StreamHistoryEntity latest = streamHistoryTable.getLatestEntry(streamId);
            if (latest == null) {
                // A first view starts the row with a count of 1, already marked as seen.
                streamHistoryTable.insert(new StreamHistoryEntity(streamId, now, 1, VIEWED));
            } else {
                streamHistoryTable.updateRepeatedView(streamId, latest.accessDate, now, VIEWED);
            }
        })).subscribeOn(Schedulers.io());
    }

    /** The uid of the stream stored for this item; empty when it is not stored. */
    public Maybe<Long> getStreamId(@NonNull final StreamInfoItem item) {
        // A null id from the DAO turns into an empty `Maybe`, not an error.
        return Maybe.fromCallable(() -> streamTable.getStreamId(item.getServiceId(), item.getUrl()))
                .subscribeOn(Schedulers.io());
    }

    /** Sets the viewed value (1 seen, 0 not) of every history row of the stream. */
    public Completable viewedStreamHistory(final long streamId, final long viewed) {
        return Completable.fromAction(() -> streamHistoryTable.setViewed(streamId, viewed))
                .subscribeOn(Schedulers.io());
    }

    /** Deletes the stream's history rows and emits how many there were. */
    public Single<Integer> deleteStreamHistory(final long streamId) {
        return Single.fromCallable(() -> streamHistoryTable.deleteStreamHistory(streamId))
                .subscribeOn(Schedulers.io());
    }

    /** Every stream of the history with its rows summed up; emits again when history changes. */
    public Flowable<List<StreamStatisticsEntry>> getStreamStatistics() {
        // Assuming the DAO returns a database-backed `Flowable`, it emits again on every change
        // and never completes on its own. Callers must dispose of it.
        return streamHistoryTable.getStatistics().subscribeOn(Schedulers.io());
    }

    ///////////////////////////////////////////////////////////////////////////
    // Stream state
    ///////////////////////////////////////////////////////////////////////////

    /** Stores where playback of the stream was left, replacing the position stored before. */
    public Completable saveStreamState(@NonNull final StreamInfo info, final long progressMillis) {
        // The stream row is written first when needed, so the state always has a stream to belong
        // to.
        return Completable.fromAction(() -> database.runInTransaction(() -> {
            final long streamId = upsertStream(info);
            streamStateTable.upsert(new StreamStateEntity(streamId, progressMillis));
        })).subscribeOn(Schedulers.io());
    }

    /** Where playback of the stream was left; empty when nothing is stored for it. */
    public Maybe<StreamStateEntity> loadStreamState(@NonNull final StreamInfo info) {
        // An unknown stream, or a known stream with no stored state, both give an empty result.
        return Maybe.fromCallable(() -> {
            final Long streamId = streamTable.getStreamId(info.getServiceId(), info.getUrl());
            return streamId == null ? null : streamStateTable.getState(streamId);
        }).subscribeOn(Schedulers.io());
    }

    ///////////////////////////////////////////////////////////////////////////
    // Search history
    ///////////////////////////////////////////////////////////////////////////

    /** Records a search as the newest one; an earlier record of the same search is dropped. */
    public Completable onSearched(final int serviceId, @NonNull final String search) {
        // The delete matches on the search text alone, so an earlier record from any service is
        // replaced. Deleting and inserting in one transaction keeps readers from ever seeing the
        // search missing.
        return Completable.fromAction(() -> database.runInTransaction(() -> {
            searchHistoryTable.deleteAllWhereQuery(search);
            searchHistoryTable.insert(new SearchHistoryEntry(new Date(), serviceId, search));
        })).subscribeOn(Schedulers.io());
    }

    /** At most limit earlier searches starting with query, newest first; emits again on change. */
    public Flowable<List<String>> getRelatedSearches(@NonNull final String query,
                                                     final int limit) {
        // The query and limit are passed straight to the DAO. Which entries count as related is
        // decided by the DAO's query.
        return searchHistoryTable.getSimilarEntries(query, limit).subscribeOn(Schedulers.io());
    }

    /** Deletes the search from the history and emits how many records it had. */
    public Single<Integer> deleteSearchHistory(@NonNull final String search) {
        return Single.fromCallable(() -> searchHistoryTable.deleteAllWhereQuery(search))
                .subscribeOn(Schedulers.io());
    }

    ///////////////////////////////////////////////////////////////////////////
    // Utils
    ///////////////////////////////////////////////////////////////////////////

    /** The uid of the stream's row, which is written first when the stream is new. */
    private long upsertStream(final StreamInfo info) {
        // A negative duration is stored as null. The channel id is derived from the uploader URL,
        // and only the first avatar and first thumbnail URLs are kept.
        final long inserted = streamTable.silentInsert(new StreamEntity(info.getServiceId(),
                info.getUrl(), info.getName(), info.getStreamType(),
                info.getDuration() < 0 ? null : info.getDuration(),
                info.getUploaderName(), AppUtils.getChannelId(info.getUploaderUrl()),
                firstUrl(info.getUploaderAvatars()), firstUrl(info.getThumbnails())));
        // A return of -1 means no row was inserted because the stream is already stored, so its
        // existing uid is looked up instead.
        if (inserted != -1) {
            return inserted;
        }
        return streamTable.getStreamId(info.getServiceId(), info.getUrl());
    }

    private static String firstUrl(final List<Image> images) {
        // A null or empty image list is stored as null. Otherwise the first image is used,
        // whatever its size.
        return images == null || images.isEmpty() ? null : images.get(0).getUrl();
    }
}
