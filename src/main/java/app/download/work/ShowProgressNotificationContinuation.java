/*
 * Continuation object for the owner's showProgressNotification suspending method. It keeps a
 * PageRequest status across suspensions, and resuming calls the method again with this object.
 */
package app.download.work;

import app.status.PageRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowProgressNotificationContinuation extends ContinuationImpl {
    public int label;
    public final DownloadInfoWorkerDelegate owner;
    public Object result;
    public PageRequest status;

    public ShowProgressNotificationContinuation(DownloadInfoWorkerDelegate downloadInfoWorkerDelegate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadInfoWorkerDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only the sign bit of label is set, keeping its low bits; the status argument is passed
        // as null.
        return this.owner.showProgressNotification(null, this);
    }
}
