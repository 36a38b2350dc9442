/*
 * Continuation object for the owner's pollUntil suspending method. Here flags plays the part of
 * the label and data holds the resume value, alongside a block, a count and a timestamp kept
 * across suspensions.
 */
package app.download.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class PollUntilContinuation extends ContinuationImpl {
    public Function0 block;
    public int count;
    public Object data;
    public int flags;
    public final DownloadInfoWorkerDelegate owner;
    public long timestamp;

    public PollUntilContinuation(DownloadInfoWorkerDelegate downloadInfoWorkerDelegate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadInfoWorkerDelegate;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        this.flags |= Integer.MIN_VALUE;
        // The first two arguments are passed as 0L and null; the block and timestamp saved on this
        // object carry the state instead.
        return this.owner.pollUntil(0L, null, this);
    }
}
