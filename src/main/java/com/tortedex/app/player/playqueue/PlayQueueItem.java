/*
 * Keeps just the fields of a stream that the queue needs: the service id, URL, title and uploader,
 * taken from either a StreamInfo or a list entry, plus a playback position the player can store.
 * getStream turns the id and URL into the full StreamInfo through ExtractorHelper once it is
 * needed.
 */
package com.tortedex.app.player.playqueue;

import com.tortedex.app.util.ExtractorHelper;

import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.io.Serializable;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/** One stream of a play queue; its full StreamInfo is fetched when the player gets to it. */
public class PlayQueueItem implements Serializable {
    /** No position to recover: the stream starts at its saved or default position. */
    public static final long RECOVERY_UNSET = Long.MIN_VALUE;

    private final int serviceId;
    private final String url;
    private final String title;
    private final String uploader;
    /**
     * A plain field, so it is serialized with the item and travels with the queue.
     */
    private long recoveryPosition = RECOVERY_UNSET;

    PlayQueueItem(final StreamInfo info) {
        this(info.getServiceId(), info.getUrl(), info.getName(), info.getUploaderName());
    }

    public PlayQueueItem(final StreamInfoItem item) {
        this(item.getServiceId(), item.getUrl(), item.getName(), item.getUploaderName());
    }

    private PlayQueueItem(final int serviceId, final String url, final String title,
                          final String uploader) {
        this.serviceId = serviceId;
        this.url = url;
        // A missing title or uploader becomes an empty string, so these getters never return null;
        // url and serviceId are kept as given.
        this.title = title == null ? "" : title;
        this.uploader = uploader == null ? "" : uploader;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getUploader() {
        return uploader;
    }

    /** The stream's info, from the cache when it was loaded before; fetched on the io scheduler. */
    @SuppressWarnings("unchecked")
    public Single<StreamInfo> getStream() {
        // subscribeOn puts the fetch on the io scheduler, so subscribers must switch to their own
        // thread to use the result.
        return ((Single<StreamInfo>) ExtractorHelper.getStreamInfo(serviceId, url, false))
                .subscribeOn(Schedulers.io());
    }

    /** Where playback of this item stood when the player last took note of it, in ms. */
    public long getRecoveryPosition() {
        return recoveryPosition;
    }

    public void setRecoveryPosition(final long recoveryPosition) {
        // Any value is accepted; storing RECOVERY_UNSET clears the position.
        this.recoveryPosition = recoveryPosition;
    }
}
