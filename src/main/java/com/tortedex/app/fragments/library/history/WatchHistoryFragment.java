/*
 * Shows the watch history as a paged list and lets the user clear it. The base list fragment
 * drives loading: loadResult fetches the first page and loadMoreItemsLogic fetches later pages
 * from currentNextPage, both using serviceId and a fixed history feed URL. handleResult then shows
 * or hides the clear-history menu item according to whether the adapter holds any items. Clearing
 * goes through a confirmation dialog and then a REST call whose subscription lives in
 * compositeDisposable until onDestroy. On success the adapter is emptied and the empty state is
 * shown.
 */
package com.tortedex.app.fragments.library.history;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortedex.app.R;
import com.tortedex.app.fragments.BackPressable;
import com.tortedex.app.fragments.list.BaseListInfoFragment;
import com.tortedex.app.models.request.history.WatchHistoryRequest;
import com.tortedex.app.retrofit.Retrofit2;
import com.tortedex.app.util.AnimationUtils;
import com.tortedex.app.util.ExtractorHelper;
import com.tortedex.app.util.dialog.DialogUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import okhttp3.ResponseBody;

public class WatchHistoryFragment
        extends BaseListInfoFragment<HistoryInfo>
        implements BackPressable {
    /**
     * Holds the clear-history subscription so that onDestroy can dispose it and its callbacks stop
     * running once the fragment is destroyed.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @BindView(R.id.default_toolbar)
    Toolbar toolbar;
    @BindView(R.id.empty_message)
    TextView emptyMessage;
    /**
     * Set in onCreateOptionsMenu and null until then, which is why handleResult checks it before
     * touching the clear item.
     */
    private Menu menu;

    public WatchHistoryFragment() {
    }

    @Override
    public void handleResult(@NonNull HistoryInfo result) {
        super.handleResult(result);

        // This runs after the base class has handled the result, so the clear item is visible only
        // when at least one item is listed; if the menu does not exist yet the step is skipped.
        if (menu != null) {
            menu.findItem(R.id.menu_item_clear_history).setVisible(!infoListAdapter.getItemsList().isEmpty());
        }
    }

    public static WatchHistoryFragment getInstance() {
        return new WatchHistoryFragment();
    }

    /**
     * Toolbar navigation acts exactly like a back press.
     */
    private void onNavigationClick(final View view) {
        onBackPressed();
    }

    /**
     * The response body is ignored. Emptying the adapter and then showing the empty state keeps
     * the list and the empty message consistent without a reload.
     */
    private void onHistoryCleared(final ResponseBody responseBody) {
        Toast.makeText(activity, R.string.watch_history_cleared, Toast.LENGTH_SHORT).show();
        infoListAdapter.clearStreamItemList();
        showEmptyState();
    }

    /**
     * Only a toast is shown; the listed items stay as they were.
     */
    private void onClearHistoryError(final Throwable throwable) {
        Toast
                .makeText(activity, R.string.error_to_clear_watch_history, Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * The dialog arguments are unused and are there only to fit the click-listener shape. The
     * request goes out as built in onOptionsItemSelected, with threading set by
     * Retrofit2.applySchedulers.
     */
    private void clearWatchHistory(@NonNull final WatchHistoryRequest request,
                                   final DialogInterface dialogInterface,
                                   final int i) {
        compositeDisposable.add(Retrofit2
                .restApi()
                .clearWatchHistory(request)
                .compose(Retrofit2.applySchedulers())
                .subscribe(this::onHistoryCleared, this::onClearHistoryError));
    }

    /**
     * Static so that it can be passed as a method reference for the cancel button.
     */
    private static void dismissDialog(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // toolbar is filled by the ButterKnife binding in onCreateView, so this needs the view to
        // have been created.
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    }

    @Override
    public void initViews(final View rootView, final Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        // Makes the toolbar the support action bar, which onCreateOptionsMenu later configures
        // through getSupportActionBar.
        activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.watch_history);

        // Switches the adapter to its compact item layouts.
        infoListAdapter.useMiniItemVariants(true);

        emptyMessage.setText(R.string.watch_history_empty);
    }

    @Override
    public Single loadMoreItemsLogic() {
        // Continues from currentNextPage, which the base class keeps up to date.
        return ExtractorHelper.getMoreWatchHistoryItems(serviceId, "https://www.youtube.com/feed/history/",
                currentNextPage);
    }

    @Override
    public Single loadResult(final boolean forceLoad) {
        // forceLoad is not used, so every call requests the first page again.
        return ExtractorHelper.getWatchHistoryInfo(serviceId, "https://www.youtube.com/feed/history/");
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true: the back press is consumed here by popping the fragment back stack.
        getFM().popBackStack();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        final ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }

        inflater.inflate(R.menu.menu_watch_history, menu);
        // Kept so that handleResult can toggle the clear item later.
        this.menu = menu;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_watch_history, container, false);
        // Fills toolbar and emptyMessage from the inflated layout; initViews and initListeners
        // rely on both fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending clear request so that its toast and list changes do not run
        // after destruction.
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Both branches fall through, and the result of the super call is what gets returned.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (menuItem.getItemId() == R.id.menu_item_clear_history) {
            final WatchHistoryRequest request = new WatchHistoryRequest();

            // The confirm button sends the clear request and the cancel button only dismisses the
            // dialog.
            DialogUtils.show(activity,
                    getString(R.string.clear_history_dialog_title),
                    getString(R.string.clear_history_dialog_message),
                    getString(R.string.clear_views_history_title),
                    (dialogInterface, i) -> clearWatchHistory(request, dialogInterface, i),
                    getString(R.string.cancel),
                    WatchHistoryFragment::dismissDialog);
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // On top of the base loading state, passes itemsList with the flag false and a 100 ms
        // duration to AnimationUtils.animateView.
        AnimationUtils.animateView(itemsList, false, 100L);
    }

}
