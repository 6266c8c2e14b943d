/*
 * Routes a button click to one of WatchAdDownloadDialog's static wrappers, choosing between them
 * by an integer id fixed at construction and applying it to the stored dialog instance.
 */
package com.tortedex.app.fragments.dialog;

import android.view.View;

public final class WatchAdDownloadDialog$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final int lambdaId;
    public final WatchAdDownloadDialog dialog;

    public WatchAdDownloadDialog$$ExternalSyntheticLambda0(final WatchAdDownloadDialog watchAdDownloadDialog, final int n) {
        this.lambdaId = n;
        this.dialog = watchAdDownloadDialog;
    }

    @Override
    public final void onClick(final View view) {
        // Id 0 routes to the watch-now handler. Every other id, including negative ones, falls
        // through to the close handler.
        switch (this.lambdaId) {
            case 0: {
                WatchAdDownloadDialog.onWatchNowClickWrapper(this.dialog, view);
                return;
            }
            default: {
                final WatchAdDownloadDialog watchAdDownloadDialog = this.dialog;
                WatchAdDownloadDialog.onCloseClickWrapper(watchAdDownloadDialog, view);
                return;
            }
        }
    }
}
