/*
 * Holds the state of a suspended MediaUtils.saveStreamToDocument call. On resumption it stores the
 * outcome, sets the sign bit of flags and calls saveStreamToDocument again with itself as the
 * continuation. The context, entry, stream, offset, buffer and url fields are not written in this
 * class.
 */
package app.download8;

import android.content.Context;

import java.io.InputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StreamContinuation extends ContinuationImpl {

    public int flags;

    public Object result;

    public Context context;
    public ContentType entry;
    public InputStream stream;
    public long offset;
    public SuspendLambda buffer;
    public String url;

    public final MediaUtils owner;

    public StreamContinuation(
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

        return owner.saveStreamToDocument(
                null, null, 0L, null, null, null, this);
    }
}
