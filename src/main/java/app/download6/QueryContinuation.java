/*
 * Resume state for DownloadViewModel.prepareDownload. invokeSuspend stores the resumed value and
 * ORs the sign bit into resultFlags. It then re-enters prepareDownload with a null first argument
 * and this object.
 */
package app.download6;

import coroutine.SuspendContinuation;

public final class QueryContinuation extends SuspendContinuation {
    public String query;
    public Object result;
    public int resultFlags;
    public final DownloadViewModel this$0;

    public QueryContinuation(DownloadViewModel downloadViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.prepareDownload(null, this);
    }
}
