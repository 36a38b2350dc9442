/*
 * Keeps the state of DownloadViewModel.processDownloads across suspensions: the list, its
 * iterator, the current DownloadState, two int counters and the resumed result.
 */
package app.download5;

import java.util.Iterator;
import java.util.List;

import app.download4.DownloadState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {
    public DownloadState current;
    public int count;
    public int index;
    public Object result;
    public int stateBits;
    public Iterator iterator;
    public List items;
    public final DownloadViewModel outer;

    public ItemsContinuation(DownloadViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object data) {
        this.result = data;
        this.stateBits |= Integer.MIN_VALUE;
        // The list argument is null here, so on resume only the items and iterator saved in these
        // fields carry the work in progress.
        return DownloadViewModel.processDownloads(this.outer, null, this);
    }
}
