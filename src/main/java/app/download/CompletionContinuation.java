/*
 * Resumable frame for DownloadWorker.performWork: invokeSuspend stores the delivered result, sets
 * label's top bit to mark a resume, and re-enters performWork with itself.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CompletionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadWorker worker;

    public CompletionContinuation(DownloadWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.performWork(this);
    }
}
