/*
 * Holds a list of queue items and a selected index, and emits the queue itself through a
 * PublishSubject after each change. offsetIndex and previous both go through setIndex, so an
 * override of setIndex sees every index move they make. The subject is transient and made on first
 * use, so a queue that has been serialized and restored starts with no subscribers.
 */
package com.tortedex.app.player.playqueue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The streams a player goes through and the index of the one it plays. Every change of the
 * streams or of the index is broadcast to the subscribers of {@link #getBroadcastReceiver()}.
 * Queues travel between screens and the player serialized; the broadcast is not part of that.
 */
public abstract class PlayQueue implements Serializable {
    private final List<PlayQueueItem> streams;
    private int index;
    private transient PublishSubject<PlayQueue> broadcast;

    protected PlayQueue(final int index, final List<PlayQueueItem> startWith) {
        // The list is copied, so later changes to startWith do not reach the queue.
        this.streams = new ArrayList<>(startWith);
        // Clamps the index into the queue: index 5 with three items gives 2, -1 gives 0, and an
        // empty queue gets 0.
        this.index = streams.isEmpty() ? 0 : Math.max(0, Math.min(index, streams.size() - 1));
    }

    public int getIndex() {
        return index;
    }

    /** The item at the index, or null when the queue is empty. */
    public PlayQueueItem getItem() {
        return getItem(index);
    }

    /** The item at position, or null when there is none. */
    public PlayQueueItem getItem(final int position) {
        return position >= 0 && position < streams.size() ? streams.get(position) : null;
    }

    public int size() {
        return streams.size();
    }

    public boolean isEmpty() {
        return streams.isEmpty();
    }

    public List<PlayQueueItem> getStreams() {
        return Collections.unmodifiableList(streams);
    }

    /** Selects the item at position; a position outside the queue is ignored. */
    public void setIndex(final int position) {
        // Selecting the item that is already selected emits nothing.
        if (position < 0 || position >= streams.size() || position == index) {
            return;
        }
        index = position;
        broadcast();
    }

    /** Moves the index by offset, within the queue. */
    public void offsetIndex(final int offset) {
        // Nothing is clamped here: from index 0, an offset of -1 asks for -1, which setIndex
        // ignores.
        setIndex(index + offset);
    }

    /** Steps back to the item before; false when the first item is selected. */
    public boolean previous() {
        if (index == 0 || streams.isEmpty()) {
            return false;
        }
        setIndex(index - 1);
        return true;
    }

    public void append(final List<PlayQueueItem> items) {
        // An empty list changes nothing and emits nothing.
        if (items.isEmpty()) {
            return;
        }
        streams.addAll(items);
        broadcast();
    }

    /**
     * Removes the item at position. The selected item stays selected; when it is the one removed,
     * the item after it is selected, or the new last item when there is none after it.
     */
    public void remove(final int position) {
        if (position < 0 || position >= streams.size()) {
            return;
        }
        streams.remove(position);
        // With [A, B, C]: if C (2) is selected and item 0 is removed, the index becomes 1 and
        // still points to C. If B (1) is selected and item 1 is removed, the index stays 1, now C.
        // If C is selected and item 2 is removed, the index becomes 1, now B.
        if (position < index || index >= streams.size()) {
            index = Math.max(0, index - 1);
        }
        broadcast();
    }

    /** True when both queues hold the same streams in the same order. */
    public boolean equalStreams(final PlayQueue other) {
        if (other == null || other.size() != size()) {
            return false;
        }
        for (int i = 0; i < size(); i++) {
            // Only URLs are compared, and two null URLs count as equal.
            if (!Objects.equals(streams.get(i).getUrl(), other.streams.get(i).getUrl())) {
                return false;
            }
        }
        return true;
    }

    /** Emits this queue after every change of its streams or index. */
    public Observable<PlayQueue> getBroadcastReceiver() {
        return subject();
    }

    private void broadcast() {
        // Emits on the thread that changed the queue; a PublishSubject gives subscribers only the
        // emissions made after they subscribed.
        subject().onNext(this);
    }

    /**
     * Synchronized so that two threads asking at once cannot create two subjects.
     */
    private synchronized PublishSubject<PlayQueue> subject() {
        if (broadcast == null) {
            broadcast = PublishSubject.create();
        }
        return broadcast;
    }
}
