/*
 * Resume state for DownloadViewModel.loadItems. invokeSuspend writes only result and resultFlags,
 * setting the sign bit. It then calls loadItems again with this object. The count, index and list
 * fields are never touched here.
 */
package app.download6;

import java.util.List;

import coroutine.SuspendContinuation;

import app.diff.BaseItem;

public final class ItemsLoadContinuation extends SuspendContinuation {
    public int count;
    public int index;
    public BaseItem mediaItem;
    public List<BaseItem> mediaList;
    public Object result;
    public int resultFlags;
    public final DownloadViewModel this$0;

    public ItemsLoadContinuation(DownloadViewModel downloadViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return DownloadViewModel.loadItems(this.this$0, this);
    }
}
