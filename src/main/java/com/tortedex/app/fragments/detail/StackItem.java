/*
 * Holds one entry of the detail screen's history as a mutable record: the service id is fixed at
 * construction, while url, title and play queue can be changed in place through the setters. It
 * implements Serializable, so every field, the PlayQueue included, has to be serializable for an
 * entry to be written out.
 */
package com.tortedex.app.fragments.detail;

import com.tortedex.app.player.playqueue.PlayQueue;

import java.io.Serializable;

/**
 * One entry of the detail screen's back history: the stream that was shown and the queue it was
 * played from.
 */
class StackItem implements Serializable {
    private final int serviceId;
    private String url;
    private String title;
    private PlayQueue playQueue;

    StackItem(final int serviceId, final String url, final String title, final PlayQueue playQueue) {
        this.serviceId = serviceId;
        this.url = url;
        this.title = title;
        this.playQueue = playQueue;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public PlayQueue getPlayQueue() {
        return playQueue;
    }

    public void setPlayQueue(final PlayQueue playQueue) {
        this.playQueue = playQueue;
    }
}
