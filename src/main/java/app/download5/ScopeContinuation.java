/*
 * Holds the resume state for DownloadViewModel.observeDownloads in a CoroutineScope field plus the
 * resumed result. invokeSuspend passes null as that method's second argument, so the saved fields
 * supply the state it needs.
 */
package app.download5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeContinuation extends ContinuationImpl {
    public CoroutineScope scope;
    public Object result;
    public int stateBits;
    public final DownloadViewModel outer;

    public ScopeContinuation(DownloadViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object data) {
        this.result = data;
        this.stateBits |= Integer.MIN_VALUE;
        return DownloadViewModel.observeDownloads(this.outer, null, this);
    }
}
