/*
 * Resumable frame for DownloadWorker.measurePost, holding the worker, a saved PostItem and the
 * last result; invokeSuspend sets label's top bit and re-enters measurePost with a null post.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaContinuation extends ContinuationImpl {
    public PostItem post;
    public Object result;
    public int label;
    public final DownloadWorker worker;

    public MediaContinuation(DownloadWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DownloadWorker.measurePost(this.worker, null, this);
    }
}
