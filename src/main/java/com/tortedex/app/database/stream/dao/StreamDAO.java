package com.tortedex.app.database.stream.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.tortedex.app.database.stream.model.StreamEntity;

/** Access to {@code streams}. */
@Dao
public interface StreamDAO {
    /** Inserts the stream and returns its new uid, or -1 when (service_id, url) already exists. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long silentInsert(StreamEntity stream);

    /** The uid of the stream with this service and URL, or null when there is none. */
    @Query("SELECT uid FROM streams WHERE service_id = :serviceId AND url = :url")
    Long getStreamId(int serviceId, String url);
}
