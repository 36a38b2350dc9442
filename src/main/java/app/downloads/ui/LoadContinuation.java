/*
 * Resumption object for CacheViewModel.scheduleDelays: when the suspended call resumes, it stores
 * the value and calls scheduleDelays again with itself as the continuation.
 */
package app.downloads.ui;

import app.coroutines.SuspendContinuation;
import app.sync.PendingSync;

public final class LoadContinuation extends SuspendContinuation {
    public int count;
    public int flags;
    public int pageIndex;
    public Object result;
    public final CacheViewModel viewModel;
    public PendingSync cachedState;

    public LoadContinuation(CacheViewModel cacheViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.viewModel = cacheViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only the top bit set, so the OR leaves the lower bits of flags
        // unchanged.
        this.flags |= Integer.MIN_VALUE;
        return CacheViewModel.scheduleDelays(this.viewModel, null, this);
    }
}
