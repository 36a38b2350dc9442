/*
 * Suspension state for MultiCallbackAdapter.requestConsentUpdate. On resumption it records the
 * result, sets the resuming flag and re-enters requestConsentUpdate with itself. It passes the
 * suspension marker straight back and wraps any finished value in Result.
 */
package com.appodeal.ads.regulator.usecases;

import app.adapter.bridge.MultiCallbackAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import stdlib.Result;

public final class UpdateRegulatorContinuation extends ContinuationImpl {

    public final MultiCallbackAdapter useCase;

    public Object result;
    public int state;

    public UpdateRegulatorContinuation(MultiCallbackAdapter useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Without the sign bit, the call would treat this as a new invocation and build fresh
        // state.
        this.state |= Integer.MIN_VALUE;
        Object outcome = useCase.requestConsentUpdate(null, false, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
