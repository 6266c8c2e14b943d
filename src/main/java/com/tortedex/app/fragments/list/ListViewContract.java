package com.tortedex.app.fragments.list;

import com.tortedex.app.fragments.ViewContract;

/**
 * A screen showing a list that is loaded page by page: I is the first result, N a further page.
 */
public interface ListViewContract<I, N> extends ViewContract<I> {
    /** Shows or hides the footer that tells another page is loading. */
    void showListFooter(boolean show);

    /** Adds a further page to the list. */
    void handleNextItems(N result);
}
