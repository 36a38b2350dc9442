/*
 * Resume state for DownloadViewModel.checkFileExists. invokeSuspend saves the resumed value, sets
 * the sign bit of resultFlags, and calls checkFileExists again with this object as its only
 * argument.
 */
package app.download6;

import coroutine.SuspendContinuation;

public final class StateObserveContinuation extends SuspendContinuation {
    public Object result;
    public int resultFlags;
    public final DownloadViewModel this$0;

    public StateObserveContinuation(DownloadViewModel downloadViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.checkFileExists(this);
    }
}
