/*
 * Suspension state for PinMediaFetcher.loadConsent. Each resumption stores the incoming result,
 * flags the state as resuming and calls loadConsent again with this object. It returns the
 * suspension marker as is, or wraps a finished value in Result.
 */
package com.appodeal.ads.regulator.usecases;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.pinterest.media.PinMediaFetcher;

import stdlib.Result;

public final class ResetRegulatorContinuation extends ContinuationImpl {

    public final PinMediaFetcher gateway;

    public Object result;
    public int state;

    public ResetRegulatorContinuation(PinMediaFetcher gateway, ContinuationImpl continuation) {
        super(continuation);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells loadConsent it is being resumed rather than called anew.
        this.state |= Integer.MIN_VALUE;
        Object outcome = gateway.loadConsent(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
