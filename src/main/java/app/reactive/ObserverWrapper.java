/*
 * Observer adapter whose handling of each signal depends on kind. parent holds the per-kind
 * callback (an ObservableTap, a mapping Function or a ConsumerPair), and downstream is the
 * receiving observer. Each kind accepts an upstream disposable through setOnce and then hands
 * itself downstream as the disposable, so dispose calls come back here and reach upstream. Kinds 0
 * and 2+ treat DisposableHelper.DISPOSED in upstreamDisposable as a terminated marker that drops
 * or reroutes later signals; kind 1 passes terminal signals straight through.
 */
package app.reactive;

import app.adapter.bridge.BridgeUtils;
import app.rx.Observer;
import app.rx.SingleObserver;
import app.rxconsumer.ConsumerPair;
import app.rxdisposable.Disposable;
import app.rxfunction.Function;
import app.rxhelper.DisposableHelper;

import io.reactivex.exceptions.CompositeException;

// kind 0 taps an ObservableTap, kind 1 maps a single value, other kinds tap a single value with a ConsumerPair
public final class ObserverWrapper implements Observer, Disposable, SingleObserver {

    public final int kind;
    public final Object parent;
    public final Object downstream;
    /**
     * Null until onSubscribe; afterwards it holds the upstream subscription, or DISPOSED once a
     * kind 2+ instance has terminated or been disposed.
     */
    public Disposable upstreamDisposable;

    public ObserverWrapper(ObservableTap observableTap, Observer observer) {
        this.kind = 0;
        this.parent = observableTap;
        this.downstream = observer;
    }

    public ObserverWrapper(SingleObserver singleObserver, Object obj, int i) {
        this.kind = i;
        this.downstream = singleObserver;
        this.parent = obj;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
                Observer observer = (Observer) this.downstream;
                // The upstream disposable is stored and forwarded only when setOnce accepts it, so
                // a second onSubscribe is not passed downstream.
                if (DisposableHelper.setOnce(this.upstreamDisposable, disposable)) {
                    this.upstreamDisposable = disposable;
                    observer.onSubscribe(this);
                    return;
                }
                return;
            case 1:
                if (DisposableHelper.setOnce(this.upstreamDisposable, disposable)) {
                    this.upstreamDisposable = disposable;
                    ((SingleObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            default:
                SingleObserver singleObserver = (SingleObserver) this.downstream;
                if (DisposableHelper.setOnce(this.upstreamDisposable, disposable)) {
                    this.upstreamDisposable = disposable;
                    singleObserver.onSubscribe(this);
                    return;
                }
                return;
        }
    }

    /**
     * Used by kind 2+ only: the pair's error consumer sees the error first. If the consumer also
     * throws, downstream gets a CompositeException holding the original failure and the consumer's
     * own exception.
     */
    public void handleError(Throwable th2) {
        try {
            ((ConsumerPair) this.parent).onError.accept(th2);
        } catch (Throwable th3) {
            io.sentry.config.a_2.z(th3);
            th2 = new CompositeException(th2, th3);
        }
        // Marked terminated before forwarding, so a later onError is sent to d.A and a later
        // success or completion is dropped.
        this.upstreamDisposable = DisposableHelper.DISPOSED;
        ((SingleObserver) this.downstream).onError(th2);
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // Kind 0 only disposes upstream; kind 1 sets DISPOSED before disposing, and kind
                // 2+ sets it after.
                this.upstreamDisposable.dispose();
                return;
            case 1:
                Disposable disposable = this.upstreamDisposable;
                this.upstreamDisposable = DisposableHelper.DISPOSED;
                disposable.dispose();
                return;
            default:
                this.upstreamDisposable.dispose();
                this.upstreamDisposable = DisposableHelper.DISPOSED;
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                Observer observer = (Observer) this.downstream;
                ObservableTap observableTap = (ObservableTap) this.parent;
                // The complete action runs before downstream completes; if the action throws,
                // downstream receives that error instead of completion.
                if (this.upstreamDisposable == DisposableHelper.DISPOSED) {
                    return;
                }
                try {
                    observableTap.onCompleteAction.run();
                } catch (Throwable th2) {
                    io.sentry.config.a_2.z(th2);
                    observer.onError(th2);
                    return;
                }
                observer.onComplete();
                return;
            case 1:
                ((SingleObserver) this.downstream).onComplete();
                return;
            default:
                Disposable disposable = this.upstreamDisposable;
                DisposableHelper disposable2 = DisposableHelper.DISPOSED;
                // Kind 2+ completes downstream at most once and marks itself terminated first.
                if (disposable != disposable2) {
                    this.upstreamDisposable = disposable2;
                    ((SingleObserver) this.downstream).onComplete();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th2) {
        switch (this.kind) {
            case 0:
                ObservableTap observableTap = (ObservableTap) this.parent;
                // Once terminated, an error is routed to d.A rather than downstream.
                if (this.upstreamDisposable == DisposableHelper.DISPOSED) {
                    com.bumptech.glide.d.A(th2);
                    return;
                }
                try {
                    observableTap.onErrorConsumer.accept(th2);
                } catch (Throwable th3) {
                    io.sentry.config.a_2.z(th3);
                    th2 = new CompositeException(th2, th3);
                }
                ((Observer) this.downstream).onError(th2);
                return;
            case 1:
                ((SingleObserver) this.downstream).onError(th2);
                return;
            default:
                if (this.upstreamDisposable == DisposableHelper.DISPOSED) {
                    com.bumptech.glide.d.A(th2);
                    return;
                } else {
                    handleError(th2);
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 1:
                SingleObserver singleObserver = (SingleObserver) this.downstream;
                Object apply;
                try {
                    apply = ((Function) this.parent).apply(obj);
                    // A null mapping result is rejected by requireNonNull and reported through
                    // onError like any other mapper exception.
                    BridgeUtils.requireNonNull(apply, "The mapper returned a null item");
                } catch (Throwable th2) {
                    io.sentry.config.a_2.z(th2);
                    singleObserver.onError(th2);
                    return;
                }
                singleObserver.onSuccess(apply);
                return;
            default:
                Disposable disposable = this.upstreamDisposable;
                DisposableHelper disposable2 = DisposableHelper.DISPOSED;
                if (disposable != disposable2) {
                    // The success consumer runs before the value is forwarded. If it throws, the
                    // value is discarded and the consumer's exception goes through handleError, so
                    // the error consumer also sees it.
                    try {
                        ((ConsumerPair) this.parent).onSuccess.accept(obj);
                    } catch (Throwable th3) {
                        io.sentry.config.a_2.z(th3);
                        handleError(th3);
                        return;
                    }
                    // Marking terminated before forwarding means a later onError from upstream
                    // goes to d.A instead of downstream.
                    this.upstreamDisposable = disposable2;
                    ((SingleObserver) this.downstream).onSuccess(obj);
                    return;
                }
                return;
        }
    }
}
