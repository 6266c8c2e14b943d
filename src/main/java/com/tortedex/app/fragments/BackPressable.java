package com.tortedex.app.fragments;

/**
 * A fragment that handles the back press itself. MainActivity asks the fragment on top before it
 * falls back to its own handling.
 */
public interface BackPressable {
    /**
     * @return true when the back press was handled and nothing else should happen
     */
    boolean onBackPressed();
}
