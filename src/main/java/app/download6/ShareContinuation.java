/*
 * Resume state for DownloadViewModel.applyDownloadState. invokeSuspend saves the resumed value and
 * sets the sign bit of resultFlags. It then calls applyDownloadState again with four nulls and
 * this object. The kind, share, title and url fields are not touched here.
 */
package app.download6;

import coroutine.SuspendContinuation;

import app.social.MediaItemsInfo;

import share.ShareTarget;

public final class ShareContinuation extends SuspendContinuation {
    public MediaItemsInfo kind;
    public ShareTarget share;
    public String title;
    public String url;
    public Object result;
    public int resultFlags;
    public final DownloadViewModel this$0;

    public ShareContinuation(DownloadViewModel downloadViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.applyDownloadState(null, null, null, null, this);
    }
}
