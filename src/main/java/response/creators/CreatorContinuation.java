/*
 * Holds the state of a suspended AdapterBase.runWithRetry call between resumptions; the fields
 * carry the creator, request source, retry call, attempt count and start time across suspension
 * points, and label records the resume point.
 */
package response.creators;

import app.ads3.AdapterBase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.coroutine.RetryCall;

import kotlin.coroutines.Continuation;

import request.RequestSource;

public final class CreatorContinuation extends ContinuationImpl {
    public AdapterBase creator;
    public RequestSource requestSource;
    public RetryCall retryCall;
    public int attempt;
    public long startTime;
    public Object result;
    public int label;
    public final AdapterBase owner;

    public CreatorContinuation(AdapterBase adapterBase, Continuation continuation) {
        super(continuation);
        this.owner = adapterBase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption of an existing call rather than
        // a fresh one, so runWithRetry restores its state from these fields instead of from the
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return AdapterBase.runWithRetry(this.owner, null, null, this);
    }
}
