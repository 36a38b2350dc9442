/*
 * Forwards a change to its delegate only while pending is true, then clears the flag. pending
 * starts false and is never set here, so a caller must set it.
 */
package app.events3;

import androidx.lifecycle.Observer;

public final class OneShotObserver implements Observer {

    public final Observer delegate;
    public boolean pending;

    public OneShotObserver(final Observer delegate) {
        super();

        this.delegate = delegate;
    }

    @Override
    public void onChanged(final Object o) {
        if (pending) {
            pending = false;
            delegate.onChanged(o);
        }
    }
}
