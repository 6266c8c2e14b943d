/*
 * Declares the statements on search_history: add a row, delete every row with one search text, and
 * watch the newest searches that begin with a prefix.
 */
package com.tortedex.app.database.history.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.tortedex.app.database.history.model.SearchHistoryEntry;

import java.util.List;

import io.reactivex.Flowable;

/** Access to {@code search_history}. */
@Dao
public interface SearchHistoryDAO {
    @Insert
    long insert(SearchHistoryEntry entry);

    /**
     * Matches the whole text exactly, so longer searches with the same prefix stay. Returns the
     * number of rows removed.
     */
    @Query("DELETE FROM search_history WHERE search = :query")
    int deleteAllWhereQuery(String query);

    /** At most limit searches that start with query, newest first; emits again on change. */
    @Query("SELECT search FROM search_history WHERE search LIKE :query || '%'"
            + " ORDER BY creation_date DESC, id DESC LIMIT :limit")
    Flowable<List<String>> getSimilarEntries(String query, int limit);
}
