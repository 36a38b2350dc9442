/*
 * Continuation object for the owner's resolveDownloadInfo suspending method. It keeps a url string
 * across suspensions, and resuming re-enters resolveDownloadInfo with this object.
 */
package app.download.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveDownloadInfoContinuation extends ContinuationImpl {
    public int label;
    public final DownloadInfoWorkerDelegate owner;
    public Object result;
    public String url;

    public ResolveDownloadInfoContinuation(DownloadInfoWorkerDelegate downloadInfoWorkerDelegate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadInfoWorkerDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // null replaces the method's first argument; the url field here is what persists across
        // the suspension.
        return this.owner.resolveDownloadInfo(null, this);
    }
}
