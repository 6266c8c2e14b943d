/*
 * Click listener that routes to a FeedsFragment method chosen by classId: 0 opens the full
 * subscriptions list, and any other value goes back.
 */
package com.tortedex.app.fragments.subscription.feeds;

import android.view.View;

public final class FeedsFragment$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final int classId;
    public final FeedsFragment fragment;

    public FeedsFragment$$ExternalSyntheticLambda0(FeedsFragment feedsFragment, int i) {
        this.classId = i;
        this.fragment = feedsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any classId other than 0 falls through to goBack.
        switch (this.classId) {
            case 0:
                this.fragment.openAllSubscriptions(view);
                return;
            default:
                this.fragment.goBack(view);
                return;
        }
    }
}
