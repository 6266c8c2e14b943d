/*
 * Maps one row of the streams table: an auto-numbered uid, the service and URL that together must
 * be unique, and the descriptive fields shown for the stream. The constructor fills every field
 * except uid and viewed, which keep their default of 0 until Room or the caller sets them.
 */
package com.tortedex.app.database.stream.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import org.schabi.newpipe.extractor.stream.StreamType;

/** A row of {@code streams}: one video known to the local history, keyed by service and URL. */
@Entity(tableName = "streams",
        indices = {@Index(value = {"service_id", "url"}, unique = true)})
public class StreamEntity {
    // Left at 0, the uid is assigned by SQLite on insert; StreamStateEntity rows point to it
    // through stream_id.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    public long uid;

    // Inserting a second row with the same service_id and url pair breaks the unique index.
    @ColumnInfo(name = "service_id")
    public int serviceId;

    @ColumnInfo(name = "url")
    public String url;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "stream_type")
    public StreamType streamType;

    // Boxed so the column can hold NULL.
    @ColumnInfo(name = "duration")
    public Long duration;

    @ColumnInfo(name = "uploader")
    public String uploader;

    @ColumnInfo(name = "uploader_id")
    public String uploaderId;

    @ColumnInfo(name = "uploader_thumbnail_url")
    public String uploaderThumbnailUrl;

    @ColumnInfo(name = "thumbnail_url")
    public String thumbnailUrl;

    @ColumnInfo(name = "viewed")
    public long viewed;

    public StreamEntity(final int serviceId, final String url, final String title,
                        final StreamType streamType, final Long duration, final String uploader,
                        final String uploaderId, final String uploaderThumbnailUrl,
                        final String thumbnailUrl) {
        this.serviceId = serviceId;
        this.url = url;
        this.title = title;
        this.streamType = streamType;
        this.duration = duration;
        this.uploader = uploader;
        this.uploaderId = uploaderId;
        this.uploaderThumbnailUrl = uploaderThumbnailUrl;
        this.thumbnailUrl = thumbnailUrl;
    }
}
