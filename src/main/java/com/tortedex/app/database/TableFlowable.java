/*
 * Builds Rx Flowables that re-run a Room query whenever its tables change, driven by Room's
 * InvalidationTracker. The emitter only signals that the tables may have changed, and the map step
 * turns each signal into a fresh query result.
 */
package com.tortedex.app.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

/** The Flowable queries of the DAOs (Room's Rx add-on is not among the served libraries). */
public final class TableFlowable {
    private TableFlowable() {
    }

    /**
     * Emits the query's result once at subscription and again each time one of the tables is
     * written; each emission runs the query anew on the database's query executor.
     */
    public static <T> Flowable<T> create(final RoomDatabase db, final String[] tableNames,
                                         final Callable<T> query) {
        // Subscribing, unsubscribing, observing and the query itself all run on Room's query
        // executor. Observers are therefore added and removed there, and no query runs on the main
        // thread.
        final Scheduler scheduler = Schedulers.from(db.getQueryExecutor());
        // With LATEST, writes that arrive faster than queries collapse into the latest signal, so
        // one query serves a burst of writes. The query must not return null, because RxJava 2's
        // map turns a null result into an error.
        return Flowable.create((FlowableOnSubscribe<Object>) emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull final Set<String> tables) {
                    // Signals that arrive after cancellation are dropped.
                    if (!emitter.isCancelled()) {
                        emitter.onNext(tables);
                    }
                }
            };
            if (!emitter.isCancelled()) {
                db.getInvalidationTracker().addObserver(observer);
                // Disposing the subscription removes the observer, so a cancelled flow stops
                // listening to the database.
                emitter.setDisposable(Disposables.fromAction(
                        () -> db.getInvalidationTracker().removeObserver(observer)));
            }
            if (!emitter.isCancelled()) {
                // This first signal, sent without any write, gives the subscriber the current
                // result at once.
                emitter.onNext(tableNames);
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .map(ignored -> query.call());
    }
}
