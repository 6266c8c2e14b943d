package com.tortedex.app.util;

import android.view.View;

/**
 * Click callbacks of a list row. Only selected is required; the others do nothing unless
 * overridden.
 *
 * @param <T> the type of item shown by the row
 */
public abstract class OnClickGesture<T> {

    /** The row was tapped. */
    public abstract void selected(T selectedItem);

    /** The row's more button was tapped; view is the button, for anchoring a menu. */
    public void more(final T selectedItem, final View view) {
    }

    /** The list the row belongs to must be loaded again (for example after unsubscribing). */
    public void reloadData() {
    }
}
