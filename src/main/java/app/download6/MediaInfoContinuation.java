/*
 * Resume state for DownloadViewModel.startDownload. invokeSuspend saves the resumed value in
 * result and sets the sign bit of resultFlags. It then calls startDownload again with a null first
 * argument and this object.
 */
package app.download6;

import coroutine.SuspendContinuation;

import app.social.MediaInfo2;

public final class MediaInfoContinuation extends SuspendContinuation {
    public MediaInfo2 mediaInfo;
    public Object result;
    public int resultFlags;
    public final DownloadViewModel this$0;

    public MediaInfoContinuation(DownloadViewModel downloadViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.startDownload(null, this);
    }
}
