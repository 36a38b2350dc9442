/*
 * Resumes a suspended call to host.a: it stores the resumed value and flags label, then calls
 * host.a again with itself. It passes the suspension marker back unchanged and wraps any other
 * outcome in l.
 */
package com.appodeal.consent.ump;

import sl.l;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final d host;

    public SuspendContinuation(d host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the sign bit and keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.host.a(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new l(outcome);
    }
}
