/*
 * Drives the on-screen state of one load. startLoading sets isLoading and shows the progress bar;
 * handleResult, showEmptyState, showError or onError later clear isLoading and swap in the
 * matching view. The optional views are looked up in initViews and the retry listener is set in
 * initListeners, both overrides of BaseFragment hooks, while onViewCreated starts the first load.
 * Subclasses do the real work by overriding startLoading and calling super first. onPause copies
 * isLoading into the saved wasLoading flag.
 */
package com.tortedex.app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.state.State;
import com.tortedex.app.R;
import com.tortedex.app.base.BaseFragment;
import com.tortedex.app.extensions.ViewUtils;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.schabi.newpipe.extractor.exceptions.ContentNotAvailableException;

/**
 * A screen that loads a result of type I and shows one of four states: loading (the
 * {@code loading_progress_bar}), the result, empty (the {@code empty_state_view}) or an error (the
 * {@code error_panel} with its message and retry button). Each of these views is optional in the
 * layout.
 * <p>
 * Loading starts by itself once the view exists ({@link #doInitialLoadLogic()}).
 */
public abstract class BaseStateFragment<I> extends BaseFragment implements ViewContract<I> {
    /** Whether a load was running when the screen was last paused. */
    @State
    protected AtomicBoolean wasLoading = new AtomicBoolean();
    /** Whether a load is running now. */
    protected final AtomicBoolean isLoading = new AtomicBoolean();

    @Nullable
    protected View emptyStateView;
    @Nullable
    private View loadingProgressBar;
    @Nullable
    protected View errorPanelRoot;
    @Nullable
    private View errorButtonRetry;
    @Nullable
    protected TextView errorTextView;

    @Override
    public void onViewCreated(@NonNull final View rootView,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The first load starts only after BaseFragment's own onViewCreated has run, so the load
        // begins from a set-up view.
        doInitialLoadLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records whether a load is in flight at pause time; wasLoading is @State, so this flag
        // outlives a saved and restored instance.
        wasLoading.set(isLoading.get());
    }

    @Override
    public void initViews(final View rootView, final Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // Any of these is null when the layout lacks that id; every later use either checks for
        // null or hands the view to ViewUtils.animate.
        emptyStateView = rootView.findViewById(R.id.empty_state_view);
        loadingProgressBar = rootView.findViewById(R.id.loading_progress_bar);
        errorPanelRoot = rootView.findViewById(R.id.error_panel);
        errorButtonRetry = rootView.findViewById(R.id.error_button_retry);
        errorTextView = rootView.findViewById(R.id.error_message_view);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Without a retry button in the layout no listener is set, but the error panel can still
        // show.
        if (errorButtonRetry != null) {
            errorButtonRetry.setOnClickListener(v -> onRetryButtonClicked());
        }
    }

    protected void onRetryButtonClicked() {
        // Retry goes through reloadContent, so it always forces a fresh load and never uses cached
        // content.
        reloadContent();
    }

    /** Loads the content again, from the network. */
    public void reloadContent() {
        startLoading(true);
    }

    /** The first load, once the view exists. */
    public void doInitialLoadLogic() {
        startLoading(false);
    }

    /**
     * Starts a load; subclasses call super and then start their work.
     *
     * @param forceLoad whether cached content must not be used
     */
    public void startLoading(final boolean forceLoad) {
        // isLoading stays true until handleResult, showEmptyState, showError or onError clears it.
        isLoading.set(true);
        showLoading();
    }

    @Override
    public void showLoading() {
        // The empty and error views are hidden with duration 150 while the progress bar is shown
        // with the longer duration 400.
        ViewUtils.animate(emptyStateView, false, 150);
        ViewUtils.animate(errorPanelRoot, false, 150);
        ViewUtils.animate(loadingProgressBar, true, 400);
    }

    @Override
    public void hideLoading() {
        // Hides all three state views and leaves the subclass's result views showing; isLoading
        // itself is left to handleResult.
        ViewUtils.animate(emptyStateView, false, 150);
        ViewUtils.animate(errorPanelRoot, false, 150);
        ViewUtils.animate(loadingProgressBar, false, 0);
    }

    @Override
    public void showEmptyState() {
        // Also ends the load, so the empty state can be shown straight from a running load.
        isLoading.set(false);
        ViewUtils.animate(loadingProgressBar, false, 0);
        ViewUtils.animate(errorPanelRoot, false, 150);
        ViewUtils.animate(emptyStateView, true, 200);
    }

    @Override
    public void showError(final String message, final boolean showRetryButton) {
        isLoading.set(false);
        ViewUtils.animate(loadingProgressBar, false, 0);
        ViewUtils.animate(emptyStateView, false, 150);
        // Text and retry visibility are set before the panel animates in, so it never appears with
        // an old message.
        if (errorTextView != null) {
            errorTextView.setText(message);
        }
        if (errorButtonRetry != null) {
            // GONE rather than INVISIBLE, so a hidden retry button takes no space in the panel.
            errorButtonRetry.setVisibility(showRetryButton ? View.VISIBLE : View.GONE);
        }
        ViewUtils.animate(errorPanelRoot, true, 300);
    }

    @Override
    public void handleResult(final I result) {
        // Only ends the loading state; binding the result itself is left to overrides.
        isLoading.set(false);
        hideLoading();
    }

    /**
     * Shows the error of a failed load. A missing content is left to the subclass, which knows
     * what was missing.
     *
     * @return false when the error was not shown (a ContentNotAvailableException), true otherwise
     */
    public boolean onError(final Throwable exception) {
        // Cleared before any early return, so even an error that is not shown ends the load.
        isLoading.set(false);
        if (!isAdded()) {
            // No screen to show it on any more.
            return true;
        }
        if (exception instanceof ContentNotAvailableException) {
            return false;
        }
        // An IOException gets the network message and any other Throwable the generic one; a
        // SocketTimeoutException, being an IOException, shows network_error. Either way the retry
        // button is shown.
        showError(getString(exception instanceof IOException
                ? R.string.network_error
                : R.string.something_went_wrong), true);
        return true;
    }
}
