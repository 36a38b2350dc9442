/*
 * Continuation state for AdTagResolver.resolveBoard. On resume it stores the incoming value, sets
 * the sign bit of flags, and calls resolveBoard again with null and itself as the continuation.
 */
package app.download7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

    public Object value;

    public int flags;

    public String key;


    public final AdTagResolver owner;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR with Integer.MIN_VALUE sets the top bit and leaves the other bits as they were.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resolveBoard(null, this);
    }


    public StateContinuation(AdTagResolver adTagResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adTagResolver;
    }
}
