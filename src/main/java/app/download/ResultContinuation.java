/*
 * Resumable frame for DownloadWorker.getForegroundInfo: invokeSuspend stores the resumed value,
 * sets label's top bit so the call counts as a resume, and re-enters getForegroundInfo.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadWorker worker;

    public ResultContinuation(DownloadWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.getForegroundInfo(this);
    }
}
