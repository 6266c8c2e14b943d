/*
 * Binds a target object and an id into a Consumer that hands a player UI to one of three static
 * handlers. The id decides both the handler and how target is cast: ids 0 and 1 expect a
 * VideoDetailFragment, and any other id expects a PlayerEventListener.
 */
package com.tortedex.app.fragments.detail;

import com.tortedex.app.player.ui.MainPlayerUi;
import com.tortedex.app.player.ui.VideoPlayerUi;

import java.util.function.Consumer;

/** Applies a player UI action bound to a fragment or player listener, selected by id. */
public final class PlayerUiActionConsumer implements Consumer {
    public final int $id;
    /**
     * Untyped so one class can carry either a fragment or a listener. A mismatch with $id only
     * shows up when accept casts it.
     */
    public final Object target;

    public PlayerUiActionConsumer(int i, Object obj) {
        this.$id = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$id) {
            case 0:
                VideoDetailFragment.onMainUiReady((VideoDetailFragment) this.target, (MainPlayerUi) obj);
                return;
            case 1:
                VideoDetailFragment.onVideoUiReady((VideoDetailFragment) this.target, (VideoPlayerUi) obj);
                return;
            default:
                VideoDetailFragment.PlayerEventListener.onVideoUiUpdate((VideoDetailFragment.PlayerEventListener) this.target, (VideoPlayerUi) obj);
                return;
        }
    }
}
