package com.appodeal.ads.context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of ClientConfig.awaitResumedActivity between suspensions. The result of the last
 * resume is stored before re-entering it.
 */
public final class AwaitResumedContinuation extends ContinuationImpl {

    public ClientConfig config;

    public int label;

    public Object result;
    public final ClientConfig owner;

    public AwaitResumedContinuation(ClientConfig owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed so the suspend function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return owner.awaitResumedActivity(this);
    }
}
