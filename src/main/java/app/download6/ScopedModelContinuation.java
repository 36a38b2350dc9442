/*
 * Resume state for DownloadViewModel.runInScope. invokeSuspend keeps the resumed value in result
 * and sets the sign bit of resultFlags. It then calls runInScope with the owning view model, null
 * in place of the scope, and this object.
 */
package app.download6;

import coroutine.SuspendContinuation;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedModelContinuation extends SuspendContinuation {
    public DownloadViewModel model;
    public CoroutineScope scope;
    public Object result;
    public int resultFlags;
    public final DownloadViewModel this$0;

    public ScopedModelContinuation(DownloadViewModel downloadViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return DownloadViewModel.runInScope(this.this$0, null, this);
    }
}
