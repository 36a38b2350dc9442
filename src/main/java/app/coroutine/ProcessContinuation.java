/*
 * Resumes a suspended RetryCall.execute call: invokeSuspend stores the resumed value, sets the top
 * bit of label and re-enters execute with this continuation.
 */
package app.coroutine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import results.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation
        extends ContinuationImpl
{
    public final RetryCall owner;

    public ProcessContinuation(RetryCall owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object obj = owner.execute(this);
        // A COROUTINE_SUSPENDED marker goes back untouched so the caller keeps waiting; any other
        // value is wrapped in a Result before it is returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return obj;
        }
        return new Result(obj);
    }

    public Object result;

    public int label;

    public Object first;

    public Object second;

    public int index;
}
