/*
 * Base for list screens backed by an extractor ListInfo: subclasses supply the first-page and
 * next-page Singles, and this class runs them on the io scheduler, delivers them on the main
 * thread and keeps currentInfo and currentNextPage in step with the adapter. startLoading clears
 * the cached info and replaces currentWorker, handleResult fills an empty list, and loadMoreItems
 * with handleNextItems appends pages starting from currentNextPage. Only one load runs at a time,
 * because each start disposes the previous worker. writeTo and readFrom pass the info and next
 * page through the superclass's save queue in a fixed order.
 */
package com.tortedex.app.fragments.list;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortedex.app.R;
import com.tortedex.app.util.Constants;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Queue;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;

/**
 * A list screen filled from a ListInfo of the extractor: {@link #loadResult(boolean)} gives the
 * first page, {@link #loadMoreItemsLogic()} each further one from {@link #currentNextPage}, as
 * the user scrolls to the end. Pulling the list down loads it again.
 * <p>
 * The info, the next page and the items survive the screen's recreation.
 */
public abstract class BaseListInfoFragment<I extends ListInfo>
        extends BaseListFragment<I, ListExtractor.InfoItemsPage> {
    private static final String TAG = "BaseListInfoFragment";
    /**
     * Bundle keys under which the three values from setInitialData survive the screen's
     * recreation.
     */
    private static final String KEY_SERVICE_ID = "info_service_id";
    private static final String KEY_URL = "info_url";
    private static final String KEY_NAME = "info_name";

    /**
     * The value used until setInitialData or a restored bundle replaces it.
     */
    protected int serviceId = Constants.YOUTUBE_SERVICE_ID;
    protected String url;
    protected String name;

    /** The first page as loaded, or null before it has loaded. */
    protected I currentInfo;
    /** Where the next page starts, or null (or invalid) when there is none. */
    protected Page currentNextPage;
    /** The running load, disposed before the next one starts. */
    protected Disposable currentWorker;

    @Nullable
    private SwipeRefreshLayout swipeRefreshLayout;

    /** What the screen shows; set before the screen is added. */
    public void setInitialData(final int serviceId, final String url, final String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    /** The first page. */
    protected abstract Single<I> loadResult(boolean forceLoad);

    /** The page at {@link #currentNextPage}. */
    protected abstract Single<? extends ListExtractor.InfoItemsPage> loadMoreItemsLogic();

    @Override
    public void initViews(final View rootView, final Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // This stays null when the layout has no view with this id, which is why initListeners
        // checks it.
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(() -> {
                // The spinner of the pull stops at once; the reload shows the loading state.
                swipeRefreshLayout.setRefreshing(false);
                reloadContent();
            });
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SERVICE_ID, serviceId);
        outState.putString(KEY_URL, url);
        outState.putString(KEY_NAME, name);
    }

    @Override
    public void onRestoreInstanceState(@NonNull final Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // Each read falls back to the current value, so a bundle missing a key keeps what
        // setInitialData gave.
        serviceId = savedState.getInt(KEY_SERVICE_ID, serviceId);
        url = savedState.getString(KEY_URL, url);
        name = savedState.getString(KEY_NAME, name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops a late result from reaching handleResult after the fragment is
        // destroyed.
        if (currentWorker != null) {
            currentWorker.dispose();
            currentWorker = null;
        }
    }

    @Override
    public void writeTo(final Queue<Object> objectsToSave) {
        super.writeTo(objectsToSave);
        // The order matters: readFrom polls the info first and then the page, after the superclass
        // has taken its own entries.
        objectsToSave.add(currentInfo);
        objectsToSave.add(currentNextPage);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(final Queue<Object> savedObjects) {
        super.readFrom(savedObjects);
        currentInfo = (I) savedObjects.poll();
        currentNextPage = (Page) savedObjects.poll();
    }

    /**
     * Loads the first page, unless it is already there (after a recreation, or when coming back
     * to the screen); then the result is shown again.
     */
    @Override
    public void doInitialLoadLogic() {
        if (currentInfo == null) {
            startLoading(false);
        } else {
            handleResult(currentInfo);
        }
    }

    @Override
    public void startLoading(final boolean forceLoad) {
        super.startLoading(forceLoad);
        showListFooter(false);
        // The cached info is cleared before the request, so if this load fails a later
        // doInitialLoadLogic loads again instead of showing the old result.
        currentInfo = null;
        if (currentWorker != null) {
            // Whether the previous worker was a first-page or next-page load, disposing it keeps
            // an older answer from arriving after this one.
            currentWorker.dispose();
        }
        currentWorker = loadResult(forceLoad)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    currentInfo = result;
                    // The next page is taken from this result, replacing any page left over from
                    // an earlier load, before handleResult decides on the footer.
                    currentNextPage = result.getNextPage();
                    handleResult(result);
                }, throwable -> {
                    // The error path clears the loading flag itself; onError gets the first chance
                    // to handle the throwable, and the generic message is shown only when it
                    // returns false.
                    isLoading.set(false);
                    if (!onError(throwable)) {
                        showError(getString(R.string.content_not_available), false);
                    }
                });
    }

    /**
     * Shows the first page. The items are added only to an empty list, so a list kept from
     * before (see {@link #doInitialLoadLogic()}) keeps all its pages.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void handleResult(@NonNull final I result) {
        super.handleResult(result);
        if (infoListAdapter.getItemsList().isEmpty()) {
            // An empty first page shows the empty state and returns before the footer is set.
            if (result.getRelatedItems().isEmpty()) {
                showEmptyState();
                return;
            }
            infoListAdapter.addInfoItemList(result.getRelatedItems());
        }
        showListFooter(hasMoreItems());
    }

    @Override
    public boolean hasMoreItems() {
        // A null or invalid page ends the paging, which hides the footer and stops further loads.
        return Page.isValid(currentNextPage);
    }

    @Override
    public void loadMoreItems() {
        // Marks a page load as running before the request is started.
        isLoading.set(true);
        if (currentWorker != null) {
            currentWorker.dispose();
        }
        currentWorker = loadMoreItemsLogic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleNextItems, throwable -> {
                    // The items shown so far stay; scrolling to the end again retries.
                    Log.w(TAG, "Could not load the next page", throwable);
                    isLoading.set(false);
                    showListFooter(false);
                });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleNextItems(final ListExtractor.InfoItemsPage result) {
        super.handleNextItems(result);
        // currentNextPage moves forward before the footer is set, so the footer follows the page
        // just loaded; the last page gives no valid page and hides it.
        currentNextPage = result.getNextPage();
        infoListAdapter.addInfoItemList(result.getItems());
        showListFooter(hasMoreItems());
    }
}
