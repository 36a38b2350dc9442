/*
 * Carries UserIdProvider.getOrCreateUuid across a suspension in two Object fields. That method
 * takes only a continuation, so invokeSuspend just stores the result, sets the sign bit of label
 * and calls it again with itself.
 */
package com.moloco.sdk.internal.services.usertracker;

public final class UserTrackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final UserIdProvider this$0;

    public UserTrackContinuation(UserIdProvider userIdProvider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userIdProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getOrCreateUuid(this);
    }
}
