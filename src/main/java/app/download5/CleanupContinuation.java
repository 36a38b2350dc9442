/*
 * Holds the resume state for DownloadViewModel.maybeShowInterstitial: invokeSuspend stores the
 * resumed result, sets the top bit of stateBits and calls that static method again with this
 * continuation.
 */
package app.download5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanupContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final DownloadViewModel outer;

    public CleanupContinuation(DownloadViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object opaque) {
        this.result = opaque;
        this.stateBits |= Integer.MIN_VALUE;
        return DownloadViewModel.maybeShowInterstitial(this.outer, this);
    }
}
