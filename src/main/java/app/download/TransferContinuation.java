/*
 * Resumable frame for DownloadWorker.saveMediaResult: it stores the resumed value, sets label's
 * top bit to mark a resume, and calls saveMediaResult again with three null arguments.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadWorker worker;

    public TransferContinuation(DownloadWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.saveMediaResult(null, null, null, this);
    }
}
