/*
 * Observable whose kind decides how a subscriber is wired to upstream. Kind 0 subscribes an
 * Observable through InnerObserver(0), which carries another Observable. Kind 1 attaches a
 * CallbackObserver built from an r_2 to an ObservableTap. Kind 2 maps a Single through
 * InnerObserver(1) with a Function. Other kinds adapt an ObservableSource with a w_2. upstream and
 * argument must have the types that their kind casts them to.
 */
package app.reactive;

import app.rx.Observable;
import app.rx.Observer;
import app.rx.Single;
import app.rxfunction.Function;
import app.rxsource.ObservableSource;
import app.rxsource.ObserverAdapter;

import com.google.firebase.inappmessaging.internal.r_2;
import com.google.firebase.inappmessaging.internal.w_2;

public final class SubscribeOnSource extends Observable {

    public final int kind;
    public final Object upstream;
    public final Object argument;

    public SubscribeOnSource(int i, Object obj, Object obj2) {
        this.kind = i;
        this.upstream = obj;
        this.argument = obj2;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.kind) {
            case 0:
                ((Observable) this.upstream).subscribe(new InnerObserver(0, observer, (Observable) this.argument));
                return;
            case 1:
                // Kinds 1 and 2 hand the wrapper to the subscriber before subscribing upstream, so
                // the subscriber can dispose before any upstream work starts; kind 0 and the
                // default do not call onSubscribe here.
                CallbackObserver callbackObserver = new CallbackObserver(observer, (r_2) this.argument);
                observer.onSubscribe(callbackObserver);
                ((ObservableTap) this.upstream).subscribe(callbackObserver);
                return;
            case 2:
                InnerObserver innerObserver = new InnerObserver(1, observer, (Function) this.argument);
                observer.onSubscribe(innerObserver);
                ((Single) this.upstream).subscribe(innerObserver);
                return;
            default:
                ((ObservableSource) this.upstream).subscribe(new ObserverAdapter(observer, (w_2) this.argument));
                return;
        }
    }
}
