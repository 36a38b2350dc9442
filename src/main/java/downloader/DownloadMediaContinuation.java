/*
 * Holds the suspended state of downloadMedia. When resumed, it records the value and re-enters the
 * method with null arguments and this object, flagged through label.
 */
package downloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadMediaContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaDownloader owner;

    public DownloadMediaContinuation(MediaDownloader mediaDownloader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = mediaDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.downloadMedia(null, null, this);
    }
}
