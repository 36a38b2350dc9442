/*
 * Suspension state for MultiCallbackAdapter.loadServicesConfig. It keeps the last resumed result
 * and a state word, and on resumption calls loadServicesConfig again with itself so that call can
 * carry on where it stopped.
 */
package com.appodeal.ads.networking.usecases;

import app.adapter.bridge.MultiCallbackAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import stdlib.Result;

public final class ExecuteUseCaseContinuation extends ContinuationImpl {

    public MultiCallbackAdapter savedUseCase;
    public Object result;
    public int state;
    public final MultiCallbackAdapter useCase;

    public ExecuteUseCaseContinuation(MultiCallbackAdapter useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as resuming, so the re-entered call reuses it
        // instead of starting fresh.
        this.state |= Integer.MIN_VALUE;
        Object outcome = useCase.loadServicesConfig(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A finished value is wrapped in Result, while the suspension marker above goes back
        // unwrapped.
        return new Result(outcome);
    }
}
