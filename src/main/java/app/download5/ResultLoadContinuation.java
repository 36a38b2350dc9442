/*
 * Holds the resume state for DownloadViewModel.showRateAppDialogIfNeeded and calls that method
 * again with itself once the coroutines runtime delivers a result.
 */
package app.download5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultLoadContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final DownloadViewModel outer;

    public ResultLoadContinuation(DownloadViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object data) {
        this.result = data;
        // 0x80000000 equals Integer.MIN_VALUE, the same flag the sibling continuations set.
        this.stateBits |= 0x80000000;
        return DownloadViewModel.showRateAppDialogIfNeeded(this.outer, this);
    }
}
