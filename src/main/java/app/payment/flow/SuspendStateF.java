package app.payment.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.compose.Dispatcher;

/**
 * Continuation for the Dispatcher's fetchSuspend, not for a MediaParser2 method. It holds the
 * resumed value and the state label.
 */
public final class SuspendStateF extends ContinuationImpl {
    public Object result;
    public int label;
    public final Dispatcher owner;

    public SuspendStateF(Dispatcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner's function that it is resuming this state
        label |= Integer.MIN_VALUE;
        // The other arguments are null or false.
        return owner.fetchSuspend(null, null, null, null, null, false, null, this);
    }
}
