/*
 * Continuation state for AdTagResolver.fetchPinTag. On resume it stores the incoming value, sets
 * the sign bit of flags, and re-enters fetchPinTag with null and itself.
 */
package app.download7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelContinuation extends ContinuationImpl {

    public Object value;

    public int flags;

    public final AdTagResolver ownerRef;
    public AdTagResolver owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the other flag bits.
        this.flags |= Integer.MIN_VALUE;
        return this.ownerRef.fetchPinTag(null, this);
    }


    public CancelContinuation(AdTagResolver adTagResolver, ContinuationImpl continuation) {
        super(continuation);
        this.ownerRef = adTagResolver;
    }
}
