/*
 * Holds the resume state for DownloadViewModel.updateDownloadList: invokeSuspend saves the result,
 * sets the top bit of stateBits and calls that method again with null as its second argument.
 */
package app.download5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final DownloadViewModel outer;

    public ReleaseContinuation(DownloadViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object data) {
        this.result = data;
        this.stateBits |= Integer.MIN_VALUE;
        return DownloadViewModel.updateDownloadList(this.outer, null, this);
    }
}
