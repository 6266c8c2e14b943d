/*
 * Maps one stream_history row, keyed by the stream's uid together with the access date. One stream
 * can therefore hold many rows, one per distinct date. The foreign key to streams cascades, so
 * deleting a stream removes its history and changing its uid updates it. The stream_id index
 * serves the lookups by stream.
 */
package com.tortedex.app.database.history.model;

import static androidx.room.ForeignKey.CASCADE;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.tortedex.app.database.stream.model.StreamEntity;

import java.util.Date;

/**
 * A row of {@code stream_history}: a stream seen at {@link #accessDate}, {@link #repeatCount}
 * times, and whether it has been marked {@link #viewed} (1) or not (0).
 */
@Entity(tableName = "stream_history",
        primaryKeys = {"stream_id", "access_date"},
        indices = {@Index(value = "stream_id")},
        foreignKeys = {@ForeignKey(entity = StreamEntity.class,
                parentColumns = "uid", childColumns = "stream_id",
                onDelete = CASCADE, onUpdate = CASCADE)})
public class StreamHistoryEntity {
    @ColumnInfo(name = "stream_id")
    public long streamUid;

    @NonNull
    @ColumnInfo(name = "access_date")
    public Date accessDate;

    @ColumnInfo(name = "repeat_count")
    public long repeatCount;

    @ColumnInfo(name = "viewed")
    public long viewed;

    // All four columns are set here, since there is no generated key to leave at 0.
    public StreamHistoryEntity(final long streamUid, @NonNull final Date accessDate,
                               final long repeatCount, final long viewed) {
        this.streamUid = streamUid;
        this.accessDate = accessDate;
        this.repeatCount = repeatCount;
        this.viewed = viewed;
    }
}
