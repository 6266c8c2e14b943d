package com.tortedex.app.database.stream.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.tortedex.app.database.stream.model.StreamStateEntity;

/** Access to {@code stream_state}. */
@Dao
public interface StreamStateDAO {
    /** Stores the state, replacing the stream's earlier one. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long upsert(StreamStateEntity state);

    /** The saved state of the stream, or null when there is none. */
    @Query("SELECT * FROM stream_state WHERE stream_id = :streamId")
    StreamStateEntity getState(long streamId);
}
