/*
 * Holds one switch for the swipe-to-reveal rows, set through setOpenOnlyOne; the field is
 * volatile, so a write made on one thread is seen on any other.
 */
package com.tortedex.app.util.recyclerview;

/**
 * Open-state settings of the swipe-to-reveal rows of a list adapter.
 */
public class ViewBinderHelper {
    /** When true, opening one row's revealed actions closes those of any other row. */
    private volatile boolean openOnlyOne = false;

    public void setOpenOnlyOne(final boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }
}
