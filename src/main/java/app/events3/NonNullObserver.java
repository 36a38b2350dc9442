/*
 * Lifecycle Observer that passes each changed value to a Function1, skipping nulls so the action
 * never receives null.
 */
package app.events3;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class NonNullObserver implements Observer {

    public final Function1 action;

    public NonNullObserver(final Function1 action) {
        super();

        this.action = action;
    }

    @Override
    public void onChanged(final Object o) {
        if (o != null) {
            action.invoke(o);
        }
    }
}
