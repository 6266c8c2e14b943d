/*
 * Base for screens that show local database rows in one vertical `RecyclerView`. It builds the
 * adapter and list in `initViews` and drops both in `onDestroyView`. It empties the adapter at the
 * start of every load, and it hides or shows the list alongside the loading, empty and error
 * states that `BaseStateFragment` switches between. Subclasses fill the list through
 * `itemListAdapter` once their data arrives.
 */
package com.tortedex.app.local;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.R;
import com.tortedex.app.extensions.ViewUtils;
import com.tortedex.app.fragments.BaseStateFragment;

/**
 * A screen listing items of the local database in {@code items_list}. Every load starts from an
 * empty list ({@link #resetFragment()}).
 *
 * @param <I> the result a load gives
 * @param <N> the type of a further page (local lists come whole: Void)
 */
public abstract class BaseLocalListFragment<I, N> extends BaseStateFragment<I> {
    protected RecyclerView itemsList;
    protected LocalItemListAdapter itemListAdapter;

    @Override
    public void initViews(final View rootView, final Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // A fresh adapter for every view, so rows from an earlier view of this fragment never
        // reappear.
        itemListAdapter = new LocalItemListAdapter();
        itemsList = rootView.findViewById(R.id.items_list);
        itemsList.setLayoutManager(new LinearLayoutManager(activity));
        itemsList.setAdapter(itemListAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the fragment, which can outlive its view, holds no references to the
        // destroyed view.
        itemsList = null;
        itemListAdapter = null;
    }

    @Override
    public void startLoading(final boolean forceLoad) {
        super.startLoading(forceLoad);
        // Runs after the superclass's start, so each load, forced or not, begins from an empty
        // list.
        resetFragment();
    }

    /** Drops what the list shows; subclasses also stop what feeds it. */
    public void resetFragment() {
        // The adapter is null before `initViews` and after `onDestroyView`, and this can be called
        // in either state.
        if (itemListAdapter != null) {
            itemListAdapter.clearStreamItemList();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The list is hidden whenever a state screen is showing and comes back only when loading
        // ends.
        ViewUtils.animate(itemsList, false, 200);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        ViewUtils.animate(itemsList, true, 200);
    }

    @Override
    public void showEmptyState() {
        super.showEmptyState();
        ViewUtils.animate(itemsList, false, 200);
    }

    @Override
    public void showError(final String message, final boolean showRetryButton) {
        super.showError(message, showRetryButton);
        ViewUtils.animate(itemsList, false, 200);
    }
}
