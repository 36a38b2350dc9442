/*
 * Continuation object for the owner's showStartNotification suspending method, holding the resume
 * value and a label; each resumption calls back into showStartNotification.
 */
package app.download.work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowStartNotificationContinuation extends ContinuationImpl {
    public int label;
    public final DownloadInfoWorkerDelegate owner;
    public Object result;

    public ShowStartNotificationContinuation(DownloadInfoWorkerDelegate downloadInfoWorkerDelegate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadInfoWorkerDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the stored step in the low
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.showStartNotification(this);
    }
}
