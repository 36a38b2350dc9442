/*
 * Holds the resume state for DownloadViewModel.checkAdsAndCount, with a separate int resumeState
 * beside stateBits. invokeSuspend changes only stateBits before calling that method again.
 */
package app.download5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateLoadContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public int stateBits;
    public final DownloadViewModel outer;

    public StateLoadContinuation(DownloadViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object data) {
        this.result = data;
        this.stateBits |= Integer.MIN_VALUE;
        return DownloadViewModel.checkAdsAndCount(this.outer, this);
    }
}
