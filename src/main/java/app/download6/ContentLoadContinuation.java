/*
 * Resume state for DownloadViewModel.loadContent. invokeSuspend stores the incoming value in
 * result and sets only the sign bit of resultFlags. It then calls loadContent again with this
 * object, passing null and false in place of the original arguments.
 */
package app.download6;

import coroutine.SuspendContinuation;

import fetch.FetchSession;

public final class ContentLoadContinuation extends SuspendContinuation {
    public boolean flag;
    public FetchSession info;
    public String title;
    public Object result;
    public int resultFlags;
    public final DownloadViewModel this$0;

    public ContentLoadContinuation(DownloadViewModel downloadViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return DownloadViewModel.loadContent(this.this$0, null, false, this);
    }
}
