/*
 * Continuation object for the owner's needsUserChoice suspending method, storing the resume value
 * and a label; resuming calls needsUserChoice again with this object.
 */
package app.download.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NeedsUserChoiceContinuation extends ContinuationImpl {
    public int label;
    public final DownloadInfoWorkerDelegate owner;
    public Object result;

    public NeedsUserChoiceContinuation(DownloadInfoWorkerDelegate downloadInfoWorkerDelegate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadInfoWorkerDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the top bit only, so the step held in the low bits
        // survives.
        this.label |= Integer.MIN_VALUE;
        return this.owner.needsUserChoice(this);
    }
}
