/*
 * Three player kinds, carried in intents as their ordinal.
 */
package com.tortedex.app.player;

import android.content.Intent;

public enum PlayerType {
    MAIN,
    AUDIO,
    POPUP;

    public static PlayerType retrieveFromIntent(Intent intent) {
        // A missing extra gives MAIN. An int outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return values()[intent.getIntExtra("player_type", MAIN.valueForIntent())];
    }

    public int valueForIntent() {
        return ordinal();
    }
}
