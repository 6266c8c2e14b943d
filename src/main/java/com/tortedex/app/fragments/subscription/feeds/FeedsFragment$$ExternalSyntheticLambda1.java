/*
 * Rx consumer that hands the outcome of a subscriptions request to FeedsFragment, chosen by
 * classId: 0 casts the value to SubscriptionsResponse and shows it, and any other value casts it
 * to Throwable and handles it as an error.
 */
package com.tortedex.app.fragments.subscription.feeds;

import com.tortedex.app.models.response.subscriptions.SubscriptionsResponse;

import io.reactivex.functions.Consumer;

public final class FeedsFragment$$ExternalSyntheticLambda1 implements Consumer {
    public final int classId;
    public final FeedsFragment fragment;

    public FeedsFragment$$ExternalSyntheticLambda1(FeedsFragment feedsFragment, int i) {
        this.classId = i;
        this.fragment = feedsFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // A classId that does not match the value's type throws ClassCastException at the cast.
        switch (this.classId) {
            case 0:
                this.fragment.showSubscriptions((SubscriptionsResponse) obj);
                return;
            default:
                this.fragment.onSubscriptionsError((Throwable) obj);
                return;
        }
    }
}
