package com.tortedex.app.fragments;

/**
 * Callbacks a screen provides to show loading, a result of type I, empty and error states.
 */
public interface ViewContract<I> {
    void handleResult(I result);

    void hideLoading();

    void showEmptyState();

    void showError(String message, boolean showRetry);

    void showLoading();
}
