/*
 * Resume state for DownloadViewModel.reloadItem. invokeSuspend stores the resumed value in result
 * and ORs the sign bit into resultFlags. It then re-enters reloadItem with the owning view model
 * and this object.
 */
package app.download6;

import coroutine.SuspendContinuation;

import app.diff.BaseItem;

public final class ItemReloadContinuation extends SuspendContinuation {
    public BaseItem item;
    public Object result;
    public int resultFlags;
    public final DownloadViewModel this$0;

    public ItemReloadContinuation(DownloadViewModel downloadViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return DownloadViewModel.reloadItem(this.this$0, this);
    }
}
