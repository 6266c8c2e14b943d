/*
 * Holds one saved playback position per stream, keyed by the uid of its streams row; deleting that
 * row or changing its uid deletes or updates this one through the cascading foreign key.
 */
package com.tortedex.app.database.stream.model;

import static androidx.room.ForeignKey.CASCADE;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

/** A row of {@code stream_state}: where playback of a stream was left, to resume from there. */
@Entity(tableName = "stream_state",
        foreignKeys = {@ForeignKey(entity = StreamEntity.class,
                parentColumns = "uid", childColumns = "stream_id",
                onDelete = CASCADE, onUpdate = CASCADE)})
public class StreamStateEntity {
    @PrimaryKey
    @ColumnInfo(name = "stream_id")
    public long streamUid;

    // Milliseconds into the stream, stored in progress_time.
    @ColumnInfo(name = "progress_time")
    public long progressMillis;

    public StreamStateEntity(final long streamUid, final long progressMillis) {
        this.streamUid = streamUid;
        this.progressMillis = progressMillis;
    }
}
