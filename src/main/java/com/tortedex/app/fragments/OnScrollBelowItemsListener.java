/*
 * Lets a subclass react when a downward scroll reaches the end of a RecyclerView's items. Each
 * scroll event compares the attached children plus the first visible position against the
 * adapter's item count, and calls onScrolledDown once that sum reaches or passes the count.
 */
package com.tortedex.app.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class OnScrollBelowItemsListener extends RecyclerView.OnScrollListener {
    public abstract void onScrolledDown(RecyclerView recyclerView);

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls (positive dy) are checked, so upward or purely horizontal
        // scrolling never triggers the callback.
        if (dy > 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Stays 0 for any other layout manager, so the test then only compares the attached
            // children with the item count.
            int firstVisiblePosition = 0;
            int childCount = layoutManager.getChildCount();
            int itemCount = layoutManager.getItemCount();
            if (layoutManager instanceof LinearLayoutManager) {
                firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // One entry per span; the first span decides.
                int[] firstVisiblePositions = staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
                if (firstVisiblePositions.length > 0) {
                    firstVisiblePosition = firstVisiblePositions[0];
                }
            }
            // With 10 attached children, first visible position 40 and 50 items, 10 + 40 >= 50
            // fires the callback; at position 39 it does not. It fires again on every further
            // downward scroll while the sum holds.
            if (childCount + firstVisiblePosition >= itemCount) {
                onScrolledDown(recyclerView);
            }
        }
    }
}
