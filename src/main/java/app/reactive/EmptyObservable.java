/*
 * Observable that, on every subscription, passes EmptyDisposable.INSTANCE and completes at once
 * with no items; instance is a shared singleton with no state.
 */
package app.reactive;

import app.rx.Observable;
import app.rx.Observer;
import app.rxhelper.EmptyDisposable;

public final class EmptyObservable extends Observable {
    public static final EmptyObservable instance = new EmptyObservable();

    @Override
    public final void subscribeActual(Observer observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
