/*
 * Continuation object for the owner's waitUntilBackground suspending method, storing the resume
 * value and a label; resuming re-enters waitUntilBackground with this object.
 */
package app.download.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitUntilBackgroundContinuation extends ContinuationImpl {
    public int label;
    public final DownloadInfoWorkerDelegate owner;
    public Object result;

    public WaitUntilBackgroundContinuation(DownloadInfoWorkerDelegate downloadInfoWorkerDelegate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadInfoWorkerDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The resume value and the flagged label are both set before this call reads them back.
        return this.owner.waitUntilBackground(this);
    }
}
