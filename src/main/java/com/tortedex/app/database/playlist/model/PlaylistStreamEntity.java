/*
 * Maps one playlist_stream_join row, which puts a stream at one position of a local playlist. The
 * key is playlist plus index, so each position holds one stream while a stream may fill several
 * positions. Both foreign keys cascade and are deferred: they are checked at commit, not per
 * statement, so within one transaction a row may briefly point at a parent that is inserted later.
 */
package com.tortedex.app.database.playlist.model;

import static androidx.room.ForeignKey.CASCADE;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.tortedex.app.database.stream.model.StreamEntity;

/** A row of {@code playlist_stream_join}: the stream at one index of a local playlist. */
@Entity(tableName = "playlist_stream_join",
        primaryKeys = {"playlist_id", "join_index"},
        indices = {@Index(value = {"playlist_id", "join_index"}, unique = true),
                @Index(value = "stream_id")},
        foreignKeys = {
                @ForeignKey(entity = PlaylistEntity.class,
                        parentColumns = "uid", childColumns = "playlist_id",
                        onDelete = CASCADE, onUpdate = CASCADE, deferred = true),
                @ForeignKey(entity = StreamEntity.class,
                        parentColumns = "uid", childColumns = "stream_id",
                        onDelete = CASCADE, onUpdate = CASCADE, deferred = true)})
public class PlaylistStreamEntity {
    @ColumnInfo(name = "playlist_id")
    public long playlistUid;

    @ColumnInfo(name = "stream_id")
    public long streamUid;

    @ColumnInfo(name = "join_index")
    public int index;
}
