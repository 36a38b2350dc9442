/*
 * Resume state for DownloadViewModel.startFirstTask. invokeSuspend records the resumed value and
 * sets the sign bit of resultFlags. It then calls startFirstTask again with a null first argument
 * and this object.
 */
package app.download6;

import coroutine.SuspendContinuation;

import app.events3.ValueHolder;

public final class SourceRefreshContinuation extends SuspendContinuation {
    public ValueHolder source;
    public Object result;
    public int resultFlags;
    public final DownloadViewModel this$0;

    public SourceRefreshContinuation(DownloadViewModel downloadViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.startFirstTask(null, this);
    }
}
