/*
 * Resumption object for CacheViewModel.collectFlow: it stores the resumed value and calls
 * collectFlow again with itself as the continuation and null as the other argument.
 */
package app.downloads.ui;

import app.coroutines.SuspendContinuation;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshContinuation extends SuspendContinuation {
    public Object result;
    public int flags;
    public CoroutineScope scope;
    public final CacheViewModel viewModel;

    public RefreshContinuation(CacheViewModel cacheViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.viewModel = cacheViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set; every other bit of flags keeps its value.
        this.flags |= Integer.MIN_VALUE;
        return CacheViewModel.collectFlow(this.viewModel, null, this);
    }
}
