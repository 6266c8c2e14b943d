/*
 * Builds queues from one StreamInfo, or from a list of StreamInfoItems with a start index that
 * PlayQueue clamps into range. toItems does the list conversion and is shared with
 * PlaylistPlayQueue.
 */
package com.tortedex.app.player.playqueue;

import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A queue of one stream, or of the streams of a list shown on a screen. */
public final class SinglePlayQueue extends PlayQueue {
    public SinglePlayQueue(final StreamInfo info) {
        super(0, Collections.singletonList(new PlayQueueItem(info)));
    }

    public SinglePlayQueue(final List<StreamInfoItem> items, final int index) {
        super(index, toItems(items));
    }

    static List<PlayQueueItem> toItems(final List<StreamInfoItem> items) {
        // Keeps the order of the items, with one PlayQueueItem per entry.
        final List<PlayQueueItem> result = new ArrayList<>(items.size());
        for (final StreamInfoItem item : items) {
            result.add(new PlayQueueItem(item));
        }
        return result;
    }
}
