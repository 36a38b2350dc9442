/*
 * Suspension state for ServiceManager.initialize_0E7RQCE, holding the resumed result, the Service
 * in progress and the state word. invokeSuspend re-enters initialize_0E7RQCE with this object,
 * returns the suspension marker unchanged and wraps a finished value in Result.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.modules.common.internal.service.Service;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import stdlib.Result;

public final class InitializeServiceContinuation extends ContinuationImpl {

    public final ServiceManager owner;

    public Object result;
    public Service service;
    public int state;

    public InitializeServiceContinuation(ServiceManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state as resuming, so the re-entered call picks up from its saved point.
        this.state |= Integer.MIN_VALUE;
        Object outcome = owner.initialize_0E7RQCE(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
