package app.payment.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for owner.fetchWithDelay. It holds the resumed value and the state label between
 * calls.
 */
public final class SuspendStateD extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaParser2 owner;

    public SuspendStateD(MediaParser2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner's function that it is resuming this state
        label |= Integer.MIN_VALUE;
        // All other arguments are null.
        return owner.fetchWithDelay(null, null, null, null, null, null, this);
    }
}
