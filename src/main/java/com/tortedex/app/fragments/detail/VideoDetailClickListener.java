/*
 * One OnClickListener class serves many views of the detail screen. Each instance pairs the
 * fragment with an id, and a click passes the fragment and the clicked view to the matching static
 * handler in VideoDetailFragment. Because the fragment reference travels with the listener, those
 * static handlers act on the state of the fragment that created it.
 */
package com.tortedex.app.fragments.detail;

import android.view.View;

/** Routes view clicks to the fragment's handlers, selected by id. */
public final class VideoDetailClickListener implements View.OnClickListener {
    public final int $id;
    /**
     * Held strongly, so a listener left attached to a view keeps the fragment reachable for as
     * long as that view is.
     */
    public final VideoDetailFragment fragment;

    public VideoDetailClickListener(VideoDetailFragment videoDetailFragment, int i) {
        this.$id = i;
        this.fragment = videoDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 11 each map to their own handler. Any other id, including negatives, goes to
        // onControlClick, so a wrong id does not throw but quietly routes the click there.
        switch (this.$id) {
            case 0:
                VideoDetailFragment.onPrimaryClick(this.fragment, view);
                return;
            case 1:
                VideoDetailFragment.onSecondaryClick(this.fragment, view);
                return;
            case 2:
                VideoDetailFragment.onDescriptionClick(this.fragment, view);
                return;
            case 3:
                VideoDetailFragment.onDetailsClick(this.fragment, view);
                return;
            case 4:
                VideoDetailFragment.onAudioServiceClick(this.fragment, view);
                return;
            case 5:
                VideoDetailFragment.onExternalPlayerClick(this.fragment, view);
                return;
            case 6:
                VideoDetailFragment.onAudioNotificationClick(this.fragment, view);
                return;
            case 7:
                VideoDetailFragment.onDebugLockClick(this.fragment, view);
                return;
            case 8:
                VideoDetailFragment.onVideoServiceClick(this.fragment, view);
                return;
            case 9:
                VideoDetailFragment.onOverlayClick(this.fragment, view);
                return;
            case 10:
                VideoDetailFragment.onAudioServiceOptionClick(this.fragment, view);
                return;
            case 11:
                VideoDetailFragment.onToolbarClick(this.fragment, view);
                return;
            default:
                VideoDetailFragment.onControlClick(this.fragment, view);
                return;
        }
    }
}
