/*
 * Resumable frame for DownloadWorker.showResultNotification, keeping the worker, a saved
 * NotificationType and the last result; resuming re-enters that method with a null mode.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import notification.NotificationType;

public final class ActionContinuation extends ContinuationImpl {
    public NotificationType mode;
    public Object result;
    public int label;
    public final DownloadWorker worker;

    public ActionContinuation(DownloadWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this entry as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.worker.showResultNotification(null, this);
    }
}
