/*
 * Wraps a source Single so that each subscriber is attached through a wrapping observer chosen by
 * classId. Id 0 runs the consumer on errors, id 1 runs it on subscription, and any other id runs
 * it on success values.
 */
package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

public final class SingleDoOnError extends Single {
    public final int classId;
    public final Consumer onError;
    /**
     * Cast to Single when subscribed, so it must be a Single and not just any SingleSource.
     */
    public final SingleSource source;

    public SingleDoOnError(SingleSource singleSource, Consumer consumer, int i) {
        this.classId = i;
        this.source = singleSource;
        this.onError = consumer;
    }

    @Override // io.reactivex.Single
    public final void subscribeActual(SingleObserver singleObserver) {
        // Each subscription creates a fresh wrapping observer around that subscriber, so no state
        // is shared between subscribers.
        switch (this.classId) {
            case 0:
                ((Single) this.source).subscribe(new SingleDoOnError$DoOnError(this, singleObserver, 0));
                return;
            case 1:
                ((Single) this.source).subscribe(new SingleDoOnSubscribe$DoOnSubscribeSingleObserver(singleObserver, this.onError));
                return;
            default:
                ((Single) this.source).subscribe(new SingleDoOnError$DoOnError(this, singleObserver, 2));
                return;
        }
    }
}
