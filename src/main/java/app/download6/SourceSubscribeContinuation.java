/*
 * Resume state for DownloadViewModel.subscribeSource. invokeSuspend stores the resumed value in
 * result and ORs the sign bit into resultFlags. It then re-enters subscribeSource with the owning
 * view model and this object.
 */
package app.download6;

import coroutine.SuspendContinuation;

import app.events3.ValueHolder;

public final class SourceSubscribeContinuation extends SuspendContinuation {
    public ValueHolder source;
    public Object result;
    public int resultFlags;
    public final DownloadViewModel this$0;

    public SourceSubscribeContinuation(DownloadViewModel downloadViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return DownloadViewModel.subscribeSource(this.this$0, this);
    }
}
