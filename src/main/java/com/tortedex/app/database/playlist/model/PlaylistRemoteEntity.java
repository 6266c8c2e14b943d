/*
 * Maps one remote_playlists row: a playlist identified by service and URL, with its name,
 * thumbnail, uploader and an optional stream count.
 */
package com.tortedex.app.database.playlist.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A row of {@code remote_playlists}: a playlist of the site saved on this device. */
@Entity(tableName = "remote_playlists",
        indices = {@Index(value = "name"),
                @Index(value = {"service_id", "url"}, unique = true)})
public class PlaylistRemoteEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    public long uid;

    @ColumnInfo(name = "service_id")
    public int serviceId;

    @ColumnInfo(name = "name")
    public String name;

    // Together with service_id, the url must be unique, so one URL is saved once per service. Null
    // urls don't clash, because SQLite treats NULLs as distinct in a unique index.
    @ColumnInfo(name = "url")
    public String url;

    @ColumnInfo(name = "thumbnail_url")
    public String thumbnailUrl;

    @ColumnInfo(name = "uploader")
    public String uploader;

    @ColumnInfo(name = "stream_count")
    public Long streamCount;
}
