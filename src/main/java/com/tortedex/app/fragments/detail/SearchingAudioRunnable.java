/*
 * Captures a fragment, a SearchingAudioDialog and an id so one Runnable class can schedule either
 * step of the searching-audio work. Id 0 runs onSearchingAudioTask and any other id runs
 * afterSearchingAudioTask, both with the same fragment and dialog.
 */
package com.tortedex.app.fragments.detail;

import com.tortedex.app.fragments.dialog.SearchingAudioDialog;

/** Runs a fragment action on the searching-audio dialog, selected by id. */
public final class SearchingAudioRunnable implements Runnable {
    public final int $id;
    /**
     * Both references are held for the Runnable's lifetime, so the dialog and fragment stay
     * reachable until it is dropped.
     */
    public final SearchingAudioDialog dialog;
    public final VideoDetailFragment fragment;

    public SearchingAudioRunnable(VideoDetailFragment videoDetailFragment, SearchingAudioDialog searchingAudioDialog, int i) {
        this.$id = i;
        this.fragment = videoDetailFragment;
        this.dialog = searchingAudioDialog;
    }

    @Override
    public final void run() {
        switch (this.$id) {
            case 0:
                VideoDetailFragment.onSearchingAudioTask(this.fragment, this.dialog);
                return;
            default:
                VideoDetailFragment.afterSearchingAudioTask(this.fragment, this.dialog);
                return;
        }
    }
}
