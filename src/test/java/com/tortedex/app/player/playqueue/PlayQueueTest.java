/*
 * Plain JUnit tests of PlayQueue selection, change broadcasts, stream equality and removal.
 * items() builds StreamInfoItems from short ids, and titles() reads the queue's streams back as
 * titles for comparison.
 */
package com.tortedex.app.player.playqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayQueueTest {
    private static List<StreamInfoItem> items(final String... ids) {
        final List<StreamInfoItem> items = new ArrayList<>();
        for (final String id : ids) {
            // Each id serves as both the end of the URL and the title, so titles identify items.
            items.add(new StreamInfoItem(0, "https://site/watch?v=" + id, id, StreamType.VIDEO_STREAM));
        }
        return items;
    }

    private static List<String> titles(final PlayQueue queue) {
        final List<String> titles = new ArrayList<>();
        for (final PlayQueueItem item : queue.getStreams()) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    @Test
    public void aQueueMovesAndSelectsOnlyWithinItsStreamsAndBroadcastsEachChange() {
        // Starts at index 1 ("b"). Moving +1 gives 2; the second +1 at the last index neither
        // moves nor broadcasts. previous gives 1, setIndex(0) gives 0, and previous at 0 returns
        // false. setIndex(3) and setIndex(-1) are out of range and change nothing, so the
        // broadcasts are exactly 2, 1, 0.
        final SinglePlayQueue queue = new SinglePlayQueue(items("a", "b", "c"), 1);
        final List<Integer> broadcast = new ArrayList<>();
        queue.getBroadcastReceiver().subscribe(changed -> broadcast.add(changed.getIndex()));

        queue.offsetIndex(1);
        queue.offsetIndex(1);
        assertEquals("c", queue.getItem().getTitle());
        assertTrue(queue.previous());
        queue.setIndex(0);
        assertFalse(queue.previous());
        queue.setIndex(3);
        queue.setIndex(-1);

        assertEquals("a", queue.getItem().getTitle());
        assertEquals(Arrays.asList(2, 1, 0), broadcast);
        // equalStreams compares only the stream lists in order: a playlist queue at another index
        // matches, while a reordered list does not.
        assertTrue(queue.equalStreams(new PlaylistPlayQueue(0, "list", null, items("a", "b", "c"), 2)));
        assertFalse(queue.equalStreams(new SinglePlayQueue(items("a", "c", "b"), 0)));
    }

    @Test
    public void removingAStreamKeepsTheSelectedOneOrSelectsTheOneAfterIt() {
        // Starts on "c" at index 2. Removing an earlier item shifts the index to 1 and keeps "c".
        // Removing the selected "c" selects the next item, "d". Removing "d", which is last, wraps
        // to "b" at index 0. remove(5) is out of range and ignored, and the final remove leaves an
        // empty queue whose getItem is null.
        final PlaylistPlayQueue queue = new PlaylistPlayQueue(0, "list", null, items("a", "b", "c", "d"), 2);

        queue.remove(0);
        assertEquals(Arrays.asList("b", "c", "d"), titles(queue));
        assertEquals("c", queue.getItem().getTitle());

        queue.remove(queue.getIndex());
        assertEquals("d", queue.getItem().getTitle());

        queue.remove(queue.getIndex());
        assertEquals("b", queue.getItem().getTitle());
        assertEquals(0, queue.getIndex());

        queue.remove(5);
        queue.remove(0);
        assertTrue(queue.isEmpty());
        assertEquals(null, queue.getItem());
    }
}
