/*
 * Resumable frame for DownloadWorker.notifyStart: on resume it records the result, sets label's
 * top bit to signal a resume, and re-enters notifyStart with 0 as the integer argument.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadWorker worker;

    public PhaseContinuation(DownloadWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DownloadWorker.notifyStart(this.worker, 0, this);
    }
}
