/*
 * Holds a final reference to one VideoDetailFragment so it can be passed around as a single
 * object.
 */
package com.tortedex.app.fragments.detail;

public final class VideoDetailFragmentHolder {
    public final VideoDetailFragment fragment;

    public VideoDetailFragmentHolder(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }
}
