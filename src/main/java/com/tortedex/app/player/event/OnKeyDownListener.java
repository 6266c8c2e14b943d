/*
 * Declares the single callback through which a screen can consume key presses.
 */
package com.tortedex.app.player.event;

/** A screen that takes key presses the activity passes on; true when the key was used. */
public interface OnKeyDownListener {
    boolean onKeyDown(int keyCode);
}
