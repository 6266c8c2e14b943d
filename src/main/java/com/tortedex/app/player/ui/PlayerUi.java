/*
 * Base of every player UI: it holds the Player and its context, and declares the two calls the
 * player makes on each UI, initPlayer once ExoPlayer exists and destroy at the end.
 */
package com.tortedex.app.player.ui;

import android.content.Context;

import com.tortedex.app.player.Player;

/** Something that shows the player or lets it be controlled: a view, the media session. */
public abstract class PlayerUi {
    protected final Player player;
    protected final Context context;

    protected PlayerUi(final Player player) {
        this.player = player;
        // The context is read once here, so subclasses can already use it in their constructors.
        this.context = player.getContext();
    }

    /** Called once the ExoPlayer exists: at once when the UI is added after it was built. */
    public abstract void initPlayer();

    /** Lets go of the player and of what the UI holds; the UI is not used afterwards. */
    public abstract void destroy();
}
