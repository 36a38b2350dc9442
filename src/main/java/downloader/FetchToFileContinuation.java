/*
 * Holds the suspended state of fetchToFile. On resume it stores the value in result and calls the
 * method again with three null arguments and this object.
 */
package downloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchToFileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaDownloader owner;

    public FetchToFileContinuation(MediaDownloader mediaDownloader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mediaDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchToFile(null, null, null, this);
    }
}
