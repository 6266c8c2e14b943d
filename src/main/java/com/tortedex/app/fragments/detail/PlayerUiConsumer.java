/*
 * Holds only an id and keeps no state between calls. On accept it casts the argument to the player
 * UI type or View that the chosen branch needs. It then runs one action on it: either a method on
 * the UI itself or a static VideoDetailFragment or PlayerEventListener handler.
 */
package com.tortedex.app.fragments.detail;

import android.view.View;

import com.tortedex.app.player.ui.MainPlayerUi;
import com.tortedex.app.player.ui.PopupPlayerUi;
import com.tortedex.app.player.ui.VideoPlayerUi;

import java.util.function.Consumer;

/** Applies one of several player UI actions, selected by id. */
public final class PlayerUiConsumer implements Consumer {
    public final int $id;

    public PlayerUiConsumer(int id) {
        this.$id = id;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts the argument to its own type, so the caller must pass the type that
        // matches the id or a ClassCastException is thrown.
        switch (this.$id) {
            case 0:
                ((MainPlayerUi) obj).checkLandscape();
                return;
            case 1:
                VideoDetailFragment.PlayerEventListener.updatePopupUi((PopupPlayerUi) obj);
                return;
            case 2:
                VideoDetailFragment.PlayerEventListener.updateMainUi((MainPlayerUi) obj);
                return;
            case 3:
                VideoDetailFragment.handleVideoUi((VideoPlayerUi) obj);
                return;
            // Ids 4 and 5, and every id outside 0 to 8, all end in toggleFullscreen on a
            // MainPlayerUi.
            case 4:
                ((MainPlayerUi) obj).toggleFullscreen();
                return;
            case 5:
                ((MainPlayerUi) obj).toggleFullscreen();
                return;
            case 6:
                VideoDetailFragment.handlePlayerView((View) obj);
                return;
            case 7:
                VideoDetailFragment.handleMainUi((MainPlayerUi) obj);
                return;
            case 8:
                ((VideoPlayerUi) obj).removeViewFromParent();
                return;
            default:
                ((MainPlayerUi) obj).toggleFullscreen();
                return;
        }
    }
}
