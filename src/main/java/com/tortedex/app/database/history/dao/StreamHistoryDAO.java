/*
 * Declares the statements on stream_history: add a view row, read a stream's newest row, move that
 * row to a new date, set viewed on all of a stream's rows, delete them, and build a joined summary
 * per stream. getLatestEntry can be paired with updateRepeatedView. The access_date it reads is
 * passed as previousAccessDate, so the WHERE clause finds that same row.
 */
package com.tortedex.app.database.history.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.tortedex.app.database.history.model.StreamHistoryEntity;
import com.tortedex.app.database.stream.StreamStatisticsEntry;

import java.util.Date;
import java.util.List;

import io.reactivex.Flowable;

/** Access to {@code stream_history}. */
@Dao
public interface StreamHistoryDAO {
    @Insert
    long insert(StreamHistoryEntity entry);

    /** The stream's most recent history row, or null when it has none. */
    @Query("SELECT * FROM stream_history WHERE stream_id = :streamId"
            + " ORDER BY access_date DESC LIMIT 1")
    StreamHistoryEntity getLatestEntry(long streamId);

    /** Moves the row at previousAccessDate to accessDate and counts one more view in it. */
    @Query("UPDATE stream_history SET access_date = :accessDate,"
            + " repeat_count = repeat_count + 1, viewed = :viewed"
            + " WHERE stream_id = :streamId AND access_date = :previousAccessDate")
    int updateRepeatedView(long streamId, Date previousAccessDate, Date accessDate, long viewed);

    /**
     * Sets viewed on every history row of the stream, not just the newest one. Returns how many
     * rows changed.
     */
    @Query("UPDATE stream_history SET viewed = :viewed WHERE stream_id = :streamId")
    int setViewed(long streamId, long viewed);

    /**
     * Returns the number of rows removed, or 0 when the stream has no history.
     */
    @Query("DELETE FROM stream_history WHERE stream_id = :streamId")
    int deleteStreamHistory(long streamId);

    /** Every stream that has history rows, with the rows summed up; emits again on change. */
    @Query("SELECT streams.uid, streams.service_id, streams.url, streams.title,"
            + " streams.stream_type, streams.duration, streams.uploader, streams.uploader_id,"
            + " streams.uploader_thumbnail_url, streams.thumbnail_url,"
            + " MAX(stream_history.access_date) AS latest_access_date,"
            + " SUM(stream_history.repeat_count) AS watch_count,"
            + " MAX(stream_history.viewed) AS viewed"
            + " FROM streams INNER JOIN stream_history ON streams.uid = stream_history.stream_id"
            + " GROUP BY streams.uid")
    Flowable<List<StreamStatisticsEntry>> getStatistics();
}
