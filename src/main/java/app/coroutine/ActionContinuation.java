/*
 * Resumes a suspended RetryCall.configure call: invokeSuspend stores the resumed value, sets the
 * top bit of flags and re-enters configure with a null provider and this continuation.
 */
package app.coroutine;

import coroutines.suppliers.ValueProvider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation
        extends ContinuationImpl
{

    public final RetryCall owner;

    public ActionContinuation(RetryCall owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set on each resume; the lower bits of flags keep whatever configure
        // left there.
        flags |= 0x80000000;
        return owner.configure((ValueProvider) null, this);
    }

    public ValueProvider value;

    public RetryCall label;

    public Object result;

    public int flags;
}
