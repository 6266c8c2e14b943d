/*
 * Captures two ints and passes them, with the VideoPlayerUi given to accept, to one of three
 * static handlers. Id 0 calls VideoDetailFragment.applyToVideoUi, id 1 calls
 * PlayerEventListener.refreshVideoUi, and any other id calls syncVideoUi.
 */
package com.tortedex.app.fragments.detail;

import com.tortedex.app.player.ui.VideoPlayerUi;

import java.util.function.Consumer;

/** Applies two int values to a video player UI; the id comes last in the constructor. */
public final class VideoPlayerUiConsumer implements Consumer {
    public final int $id;

    public final int first;

    public final int second;

    /**
     * For example, new VideoPlayerUiConsumer(0, 1, 2) stores first 0 and second 1, and dispatches
     * to syncVideoUi, because 2 is the id.
     */
    public VideoPlayerUiConsumer(int first, int second, int id) {
        this.$id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$id) {
            case 0:
                VideoDetailFragment.applyToVideoUi(this.first, this.second, (VideoPlayerUi) obj);
                return;
            case 1:
                VideoDetailFragment.PlayerEventListener.refreshVideoUi(this.first, this.second, (VideoPlayerUi) obj);
                return;
            default:
                VideoDetailFragment.PlayerEventListener.syncVideoUi(this.first, this.second, (VideoPlayerUi) obj);
                return;
        }
    }
}
