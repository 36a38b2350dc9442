/*
 * Holds the state of a suspended MediaUtils.resolveDocumentFile call. When resumed, it records the
 * outcome, sets the sign bit of flags and calls resolveDocumentFile again, passing itself as the
 * continuation. The context field is not written in this class.
 */
package app.download8;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {

    public int flags;

    public Object result;

    public Context context;

    public final MediaUtils owner;

    public ContextContinuation(
            final MediaUtils owner, final ContinuationImpl completion
    ) {
        super(completion);

        this.owner = owner;
    }

    // Stores the result, marks the continuation as resumed and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(final Object unit) {
        this.result = unit;
        this.flags |= Integer.MIN_VALUE;

        return owner.resolveDocumentFile(null, null, this);
    }
}
