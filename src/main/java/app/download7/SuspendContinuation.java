/*
 * Continuation state for the static AdTagResolver.resolveTags. On resume it stores the incoming
 * value, sets the sign bit of flags, and calls resolveTags on ownerRef with two nulls and itself.
 */
package app.download7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import result.Result;

public final class SuspendContinuation extends ContinuationImpl {

    public Object value;

    public int flags;


    public final AdTagResolver ownerRef;

    public AdTagResolver owner;

    public Result item;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR with Integer.MIN_VALUE sets only the top bit.
        this.flags |= Integer.MIN_VALUE;
        return AdTagResolver.resolveTags(this.ownerRef, null, null, this);
    }


    public SuspendContinuation(AdTagResolver adTagResolver, ContinuationImpl continuation) {
        super(continuation);
        this.ownerRef = adTagResolver;
    }
}
