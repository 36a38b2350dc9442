package app.payment.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for owner.fetchMedia. It holds the resumed value and the state label between calls.
 */
public final class SuspendStateB extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaParser2 owner;

    public SuspendStateB(MediaParser2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner's function that it is resuming this state
        label |= Integer.MIN_VALUE;
        // The other arguments are null or false.
        return owner.fetchMedia(null, null, null, null, null, false, null, this);
    }
}
