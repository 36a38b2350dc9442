/*
 * Resume state for DownloadViewModel.observeSource. invokeSuspend stores the resumed value in
 * result and sets the sign bit of resultFlags. It then re-enters observeSource with the owning
 * view model and this object.
 */
package app.download6;

import coroutine.SuspendContinuation;

import app.events3.ValueHolder;

public final class SourceObserveContinuation extends SuspendContinuation {
    public ValueHolder source;
    public Object result;
    public int resultFlags;
    public final DownloadViewModel this$0;

    public SourceObserveContinuation(DownloadViewModel downloadViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return DownloadViewModel.observeSource(this.this$0, this);
    }
}
