/*
 * A Function that turns its argument into a value chosen by id. The result is one of three things:
 * a result mapped by a VideoDetailFragment helper, a view's parent, or a flag read from the player
 * UI.
 */
package com.tortedex.app.fragments.detail;

import android.view.View;

import com.tortedex.app.player.Player;
import com.tortedex.app.player.ui.MainPlayerUi;
import com.tortedex.app.player.ui.VideoPlayerUi;

import java.util.function.Function;

/** Maps a player, view or player UI to a value, selected by id. */
public final class PlayerUiMapper implements Function {
    public final int $id;

    public PlayerUiMapper(int i) {
        this.$id = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.$id) {
            case 0:
                return VideoDetailFragment.mapPlayer((Player) obj);
            case 1:
                return VideoDetailFragment.mapVideoUi((VideoPlayerUi) obj);
            case 2:
                return ((View) obj).getParent();
            case 3:
                return ((MainPlayerUi) obj).isVerticalVideo();
            case 4:
                return VideoDetailFragment.mapMainUi((MainPlayerUi) obj);
            default:
                // The fullscreen flag is boxed because apply must return an Object. Any id outside
                // 0 to 4, including negatives, lands here.
                return Boolean.valueOf(((VideoPlayerUi) obj).isFullscreen());
        }
    }
}
