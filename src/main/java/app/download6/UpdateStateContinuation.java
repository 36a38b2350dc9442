/*
 * Resume state for DownloadViewModel.updateState. invokeSuspend stores the resumed value, sets the
 * sign bit of resultFlags, and re-enters updateState with the owning view model and this object.
 */
package app.download6;

import coroutine.SuspendContinuation;

public final class UpdateStateContinuation extends SuspendContinuation {
    public Object result;
    public int resultFlags;
    public final DownloadViewModel this$0;

    public UpdateStateContinuation(DownloadViewModel downloadViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return DownloadViewModel.updateState(this.this$0, this);
    }
}
