/*
 * Holds the resume state for outer.handleDownloadChoice: a LoadState source, the item list with
 * its iterator, the current DownloadState, two int counters and the resumed result.
 */
package app.download5;

import java.util.Iterator;
import java.util.List;

import app.download4.DownloadState;
import app.loading.LoadState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceItemsContinuation extends ContinuationImpl {
    public LoadState source;
    public DownloadState current;
    public int count;
    public int index;
    public Object result;
    public int stateBits;
    public Iterator iterator;
    public List items;
    public final DownloadViewModel outer;

    public SourceItemsContinuation(DownloadViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object opaque) {
        this.result = opaque;
        this.stateBits |= Integer.MIN_VALUE;
        // Both value arguments are null on resume, so the source, items and iterator saved here
        // are the only copies of that progress.
        return this.outer.handleDownloadChoice(null, null, this);
    }
}
