/*
 * A Runnable that calls runDeferredUpdate on the captured fragment for id 0, and runDeferredAction
 * for any other id.
 */
package com.tortedex.app.fragments.detail;

/** Runs one of two fragment actions, selected by id. */
public final class VideoDetailRunnable implements Runnable {
    public final int $id;
    public final VideoDetailFragment fragment;

    public VideoDetailRunnable(VideoDetailFragment videoDetailFragment, int i) {
        this.$id = i;
        this.fragment = videoDetailFragment;
    }

    @Override
    public final void run() {
        // Both handlers receive the fragment captured at construction, not whichever fragment is
        // current when the Runnable finally runs.
        switch (this.$id) {
            case 0:
                VideoDetailFragment.runDeferredUpdate(this.fragment);
                return;
            default:
                VideoDetailFragment.runDeferredAction(this.fragment);
                return;
        }
    }
}
