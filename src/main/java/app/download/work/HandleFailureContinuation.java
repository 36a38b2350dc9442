/*
 * Continuation object for the owner's handleFailure suspending method. It keeps a Throwable across
 * suspensions, and resuming calls handleFailure again.
 */
package app.download.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleFailureContinuation extends ContinuationImpl {
    public Throwable error;
    public int label;
    public final DownloadInfoWorkerDelegate owner;
    public Object result;

    public HandleFailureContinuation(DownloadInfoWorkerDelegate downloadInfoWorkerDelegate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadInfoWorkerDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // null stands in for the error argument; the Throwable field on this object is what
        // carries it over.
        return this.owner.handleFailure(null, this);
    }
}
