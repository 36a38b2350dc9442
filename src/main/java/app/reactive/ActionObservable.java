/*
 * Observable that, for kinds 0 and 1, runs one side effect per subscription and then signals
 * completion or error without emitting items. Kind 0 runs an Action and kind 1 calls t_2.call. Any
 * other kind forwards the subscription to an ObservableTap through a MultiCallbackAdapter. The
 * kind chosen at construction fixes the type task is cast to on every subscribe.
 */
package app.reactive;

import app.adapter.bridge.BridgeUtils;
import app.adapter.bridge.MultiCallbackAdapter;
import app.rx.Observable;
import app.rx.Observer;
import app.rxaction.ActionDisposable;
import app.rxfunction.Action;

import com.google.firebase.inappmessaging.internal.t_2;

public final class ActionObservable extends Observable {

    public final int kind;
    public final Object task;

    public ActionObservable(Object obj, int i) {
        this.kind = i;
        this.task = obj;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.kind) {
            case 0:
                // The disposable reaches the observer before the action runs, so the observer can
                // dispose during the run and suppress the terminal signal.
                ActionDisposable actionDisposable = new ActionDisposable(BridgeUtils.noopAction);
                observer.onSubscribe(actionDisposable);
                try {
                    ((Action) this.task).run();
                } catch (Throwable th2) {
                    // A failure reaches the observer only while it has not disposed; after
                    // disposal it goes to d.A instead.
                    io.sentry.config.a_2.z(th2);
                    if (!actionDisposable.isDisposed()) {
                        observer.onError(th2);
                        return;
                    } else {
                        com.bumptech.glide.d.A(th2);
                        return;
                    }
                }
                // Completion is likewise skipped once the observer has disposed.
                if (actionDisposable.isDisposed()) {
                    return;
                }
                observer.onComplete();
                return;
            case 1:
                ActionDisposable actionDisposable2 = new ActionDisposable(BridgeUtils.noopAction);
                observer.onSubscribe(actionDisposable2);
                try {
                    ((t_2) this.task).call();
                } catch (Throwable th3) {
                    io.sentry.config.a_2.z(th3);
                    if (!actionDisposable2.isDisposed()) {
                        observer.onError(th3);
                        return;
                    } else {
                        com.bumptech.glide.d.A(th3);
                        return;
                    }
                }
                if (actionDisposable2.isDisposed()) {
                    return;
                }
                observer.onComplete();
                return;
            default:
                // Requires an ObservableTap as task; otherwise the cast throws when subscribe is
                // called.
                Observable observable = (ObservableTap) this.task;
                MultiCallbackAdapter multiCallbackAdapter = new MultiCallbackAdapter();
                multiCallbackAdapter.delegate = observer;
                observable.subscribe(multiCallbackAdapter);
                return;
        }
    }
}
