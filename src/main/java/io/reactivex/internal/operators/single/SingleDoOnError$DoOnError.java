/*
 * Observes a Single's result and forwards it to a downstream observer. Before forwarding, it may
 * run a side effect, map the value, or swap an error for a fallback, with classId choosing which.
 * The owner field holds whatever object that behaviour needs: the operator that created it, or a
 * mapping function. A hook that throws turns the signal into an error. onSubscribe always passes
 * the disposable straight through, so disposal goes directly to the upstream.
 */
package io.reactivex.internal.operators.single;

import coil.size._Dimensions;

import com.tortedex.app.fragments.list.search.SearchFragment;
import com.tortedex.app.fragments.list.search.SearchFragment$$ExternalSyntheticLambda0;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

import org.schabi.newpipe.extractor.ListExtractor$InfoItemsPage;
import org.schabi.newpipe.extractor.search.SearchInfo;

public final class SingleDoOnError$DoOnError implements SingleObserver {
    /**
     * Ids 0 to 3 and the default come from the three-argument constructor; 4 comes only from the
     * function constructor.
     */
    public final int classId;
    public final SingleObserver downstream;
    /**
     * A SingleDoOnError, SingleMap or SingleOnErrorReturn operator, or a Function for id 4; each
     * branch casts it to the type it expects.
     */
    public final Object owner;

    public SingleDoOnError$DoOnError(Single single, SingleObserver singleObserver, int i) {
        this.classId = i;
        this.owner = single;
        this.downstream = singleObserver;
    }

    public SingleDoOnError$DoOnError(SingleObserver singleObserver, Function function) {
        this.classId = 4;
        this.downstream = singleObserver;
        this.owner = function;
    }

    @Override // io.reactivex.SingleObserver
    public final void onError(Throwable th) {
        switch (this.classId) {
            case 0:
                try {
                    ((SingleDoOnError) this.owner).onError.accept(th);
                } catch (Throwable th2) {
                    _Dimensions.throwIfFatal(th2);
                    // The original error comes first and the hook's failure second, and the
                    // downstream receives the pair instead of the bare error.
                    th = new CompositeException(th, th2);
                }
                this.downstream.onError(th);
                return;
            case 1:
                try {
                    // The mapper's own id picks one of two fragment callbacks. On error, each
                    // callback gets a null result and the throwable.
                    SearchFragment$$ExternalSyntheticLambda0 mapper = (SearchFragment$$ExternalSyntheticLambda0) (BiConsumer) ((SingleMap) this.owner).mapper;
                    SearchFragment fragment = mapper.f$0;
                    switch (mapper.$r8$classId) {
                        case 8:
                            SearchFragment.$r8$lambda$88b67DKTChxZPYyEY1td1_yWmM4(fragment, null, th);
                            break;
                        default:
                            SearchFragment.$r8$lambda$eegn_r5xvTTTMaYtU99qHAduq_Y(fragment, null, th);
                            break;
                    }
                } catch (Throwable th3) {
                    _Dimensions.throwIfFatal(th3);
                    th = new CompositeException(th, th3);
                }
                this.downstream.onError(th);
                return;
            case 2:
                this.downstream.onError(th);
                return;
            case 3:
                try {
                    ((Action) ((SingleMap) this.owner).mapper).run();
                } catch (Throwable th4) {
                    _Dimensions.throwIfFatal(th4);
                    th = new CompositeException(th, th4);
                }
                this.downstream.onError(th);
                return;
            case 4:
                this.downstream.onError(th);
                return;
            default:
                // Default branch: the downstream receives either the stored value or, if a
                // supplier is set, the supplier's result for this error.
                Object obj = ((SingleOnErrorReturn) this.owner).value;
                if (((SingleOnErrorReturn) this.owner).valueSupplier != null) {
                    try {
                        obj = ((SingleOnErrorReturn) this.owner).valueSupplier.apply(th);
                    } catch (Throwable th5) {
                        _Dimensions.throwIfFatal(th5);
                        // A failing supplier ends with both errors combined, and onSuccess is
                        // never called.
                        this.downstream.onError(new CompositeException(th, th5));
                        return;
                    }
                }
                // A null fallback becomes a NullPointerException whose cause is the original
                // error, because a Single cannot emit null.
                if (obj == null) {
                    NullPointerException nullPointerException = new NullPointerException("Value supplied was null");
                    nullPointerException.initCause(th);
                    this.downstream.onError(nullPointerException);
                    return;
                }
                this.downstream.onSuccess(obj);
                return;
        }
    }

    @Override // io.reactivex.SingleObserver
    public final void onSubscribe(Disposable disposable) {
        switch (this.classId) {
            case 0:
                this.downstream.onSubscribe(disposable);
                return;
            case 1:
                this.downstream.onSubscribe(disposable);
                return;
            case 2:
                this.downstream.onSubscribe(disposable);
                return;
            case 3:
                this.downstream.onSubscribe(disposable);
                return;
            case 4:
                this.downstream.onSubscribe(disposable);
                return;
            default:
                this.downstream.onSubscribe(disposable);
                return;
        }
    }

    @Override // io.reactivex.SingleObserver
    public final void onSuccess(Object obj) {
        switch (this.classId) {
            case 0:
                this.downstream.onSuccess(obj);
                return;
            case 1:
                try {
                    // On success the callback gets the value and a null throwable, with the value
                    // cast to SearchInfo for id 8 and to a page otherwise.
                    SearchFragment$$ExternalSyntheticLambda0 mapper = (SearchFragment$$ExternalSyntheticLambda0) (BiConsumer) ((SingleMap) this.owner).mapper;
                    SearchFragment fragment = mapper.f$0;
                    switch (mapper.$r8$classId) {
                        case 8:
                            SearchFragment.$r8$lambda$88b67DKTChxZPYyEY1td1_yWmM4(fragment, (SearchInfo) obj, null);
                            break;
                        default:
                            SearchFragment.$r8$lambda$eegn_r5xvTTTMaYtU99qHAduq_Y(fragment, (ListExtractor$InfoItemsPage) obj, null);
                            break;
                    }
                } catch (Throwable th) {
                    _Dimensions.throwIfFatal(th);
                    // Here the hook's failure is sent alone, since there is no earlier error to
                    // combine it with, and the value is dropped.
                    this.downstream.onError(th);
                    return;
                }
                this.downstream.onSuccess(obj);
                return;
            case 2:
                // For id 2, the consumer stored in the operator's onError field receives the
                // success value, not an error.
                try {
                    ((SingleDoOnError) this.owner).onError.accept(obj);
                } catch (Throwable th2) {
                    _Dimensions.throwIfFatal(th2);
                    this.downstream.onError(th2);
                    return;
                }
                this.downstream.onSuccess(obj);
                return;
            case 3:
                try {
                    ((Action) ((SingleMap) this.owner).mapper).run();
                } catch (Throwable th3) {
                    _Dimensions.throwIfFatal(th3);
                    this.downstream.onError(th3);
                    return;
                }
                this.downstream.onSuccess(obj);
                return;
            case 4:
                try {
                    Object apply = ((Function) this.owner).apply(obj);
                    // A null result from the function makes this throw, so it is handled like any
                    // mapper failure.
                    Functions.requireNonNull(apply, "The mapper function returned a null value.");
                    obj = apply;
                } catch (Throwable th4) {
                    _Dimensions.throwIfFatal(th4);
                    // Goes through this observer's own onError, which for id 4 only forwards; the
                    // downstream gets the error and no success.
                    onError(th4);
                    return;
                }
                this.downstream.onSuccess(obj);
                return;
            default:
                this.downstream.onSuccess(obj);
                return;
        }
    }
}
