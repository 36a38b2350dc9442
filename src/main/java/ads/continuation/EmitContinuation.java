/*
 * Holds the suspended state of a call to Emitter.emit (scope, last resumed value and label) and
 * resumes that call by passing itself back into emit.
 */
package ads.continuation;

import kotlinx.coroutines.CoroutineScope;

import flow.Emitter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public CoroutineScope scope;
    public Object result;
    public int label;
    public final Emitter owner;

    public EmitContinuation(Emitter emitter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then re-enters emit with this
        // object as the continuation argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(false, null, this);
    }
}
