/*
 * Holds the resume state for outer.shouldShowUpdateDialog and keeps a DownloadLoader and a long
 * timestamp between suspensions.
 */
package app.download5;

import app.loader.DownloadLoader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResourceLoadContinuation extends ContinuationImpl {
    public DownloadLoader loader;
    public long timestamp;
    public Object result;
    public int stateBits;
    public final DownloadViewModel outer;

    public ResourceLoadContinuation(DownloadViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object opaque) {
        this.result = opaque;
        // OR-ing with Integer.MIN_VALUE sets only bit 31, so a stored value of 2 becomes
        // 0x80000002 and its low bits stay intact.
        this.stateBits |= Integer.MIN_VALUE;
        return outer.shouldShowUpdateDialog(this);
    }
}
