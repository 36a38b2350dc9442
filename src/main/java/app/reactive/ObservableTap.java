/*
 * Observable decorator that subscribes a fresh kind-0 ObserverWrapper to source for each
 * subscriber. The wrapper runs onErrorConsumer before forwarding an error and onCompleteAction
 * before forwarding completion.
 */
package app.reactive;

import app.rx.Observable;
import app.rx.Observer;
import app.rxfunction.Action;
import app.rxfunction.Consumer;

public final class ObservableTap extends Observable {
    public final Observable source;
    public final Consumer onErrorConsumer;
    public final Action onCompleteAction;

    public ObservableTap(Observable observable, Consumer consumer, Action action) {
        this.source = observable;
        this.onErrorConsumer = consumer;
        this.onCompleteAction = action;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        this.source.subscribe(new ObserverWrapper(this, observer));
    }
}
