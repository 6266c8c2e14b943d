/*
 * Maps one playlists row: a generated uid, a name indexed for lookups, and a thumbnail URL. A uid
 * of 0 on a new object leaves the key for Room to generate.
 */
package com.tortedex.app.database.playlist.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A row of {@code playlists}: a playlist kept on this device. */
@Entity(tableName = "playlists", indices = {@Index(value = "name")})
public class PlaylistEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    public long uid;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "thumbnail_url")
    public String thumbnailUrl;
}
