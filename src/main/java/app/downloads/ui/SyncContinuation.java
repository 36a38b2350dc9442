/*
 * Resumption object for CacheViewModel.updateList that stores the resumed value, sets the top bit
 * of flags and calls updateList again with itself.
 */
package app.downloads.ui;

import app.coroutines.SuspendContinuation;

public final class SyncContinuation extends SuspendContinuation {
    public Object result;
    public int flags;
    public final CacheViewModel viewModel;

    public SyncContinuation(CacheViewModel cacheViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.viewModel = cacheViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return CacheViewModel.updateList(this.viewModel, null, this);
    }
}
