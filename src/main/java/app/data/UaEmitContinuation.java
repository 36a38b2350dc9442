/*
 * Resumes a suspended emit call on owner: invokeSuspend records the resumed value, sets the top
 * bit of label and re-enters emit with a null value and this continuation.
 */
package app.data;

import com.appodeal.ads.services.flow.d;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UaEmitContinuation
        extends ContinuationImpl
{
    public final d owner;

    public UaEmitContinuation(d owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= 0x80000000;
        return owner.emit(null, this);
    }

    public Object value;

    public int label;
}
