package com.tortedex.app.extensions;

/**
 * How {@link ViewUtils#animate} shows or hides a view.
 */
public enum AnimationType {
    /** Fades the view in or out. */
    ALPHA
}
