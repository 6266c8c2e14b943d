/*
 * Holds one row of the grouped history query, matched to its columns by the @ColumnInfo names, and
 * turns it into the extractor's StreamInfoItem. Every field is final and set once by the
 * constructor. The constructor's parameter order is the order in which the history DAO passes the
 * selected columns.
 */
package com.tortedex.app.database.stream;

import androidx.room.ColumnInfo;

import com.tortedex.app.database.LocalItem;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

import java.util.Collections;
import java.util.Date;

/**
 * One stream of the local history with its history rows summed up: when it was last seen, how
 * many times, and whether it has been marked viewed (1) or not (0).
 */
public class StreamStatisticsEntry implements LocalItem {
    @ColumnInfo(name = "uid")
    public final long streamId;

    @ColumnInfo(name = "service_id")
    public final int serviceId;

    @ColumnInfo(name = "url")
    public final String url;

    @ColumnInfo(name = "title")
    public final String title;

    @ColumnInfo(name = "stream_type")
    public final StreamType streamType;

    @ColumnInfo(name = "duration")
    public final Long duration;

    @ColumnInfo(name = "uploader")
    public final String uploader;

    @ColumnInfo(name = "uploader_id")
    public final String uploaderId;

    @ColumnInfo(name = "uploader_thumbnail_url")
    public final String uploaderThumbnailUrl;

    @ColumnInfo(name = "thumbnail_url")
    public final String thumbnailUrl;

    /**
     * The largest access_date among the stream's history rows.
     */
    @ColumnInfo(name = "latest_access_date")
    public final Date latestAccessDate;

    /**
     * The SUM of repeat_count over all of the stream's history rows.
     */
    @ColumnInfo(name = "watch_count")
    public final long watchCount;

    /**
     * The MAX of the rows' viewed flags, so it is 1 if any row is marked.
     */
    @ColumnInfo(name = "viewed")
    public final long viewed;

    public StreamStatisticsEntry(final long streamId, final int serviceId, final String url,
                                 final String title, final StreamType streamType,
                                 final Long duration, final String uploader,
                                 final String uploaderId, final String uploaderThumbnailUrl,
                                 final String thumbnailUrl,
                                 final Date latestAccessDate, final long watchCount,
                                 final long viewed) {
        this.streamId = streamId;
        this.serviceId = serviceId;
        this.url = url;
        this.title = title;
        this.streamType = streamType;
        this.duration = duration;
        this.uploader = uploader;
        this.uploaderId = uploaderId;
        this.uploaderThumbnailUrl = uploaderThumbnailUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.latestAccessDate = latestAccessDate;
        this.watchCount = watchCount;
        this.viewed = viewed;
    }

    /**
     * Copies only the service, URL, title, type, uploader name and thumbnail. Duration, uploader
     * id and avatar, access date and both counts are not put into the item.
     */
    public StreamInfoItem toStreamInfoItem() {
        final StreamInfoItem item = new StreamInfoItem(serviceId, url, title, streamType);
        item.setUploaderName(uploader);
        // A null thumbnailUrl leaves the item's thumbnails as the extractor set them. Otherwise
        // one Image is set, with -1 for both sizes and resolution level UNKNOWN.
        if (thumbnailUrl != null) {
            item.setThumbnails(Collections.singletonList(
                    new Image(thumbnailUrl, -1, -1, Image.ResolutionLevel.UNKNOWN)));
        }
        return item;
    }
}
