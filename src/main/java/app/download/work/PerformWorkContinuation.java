/*
 * Continuation object for the owner's performWork suspending method. It keeps a Result across
 * suspensions, and each resumption re-enters performWork with this object.
 */
package app.download.work;

import app.worker.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PerformWorkContinuation extends ContinuationImpl {
    public int label;
    public final DownloadInfoWorkerDelegate owner;
    public Result request;
    public Object result;

    public PerformWorkContinuation(DownloadInfoWorkerDelegate downloadInfoWorkerDelegate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadInfoWorkerDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume value is stored first, so it is already on this object when performWork runs
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.performWork(this);
    }
}
