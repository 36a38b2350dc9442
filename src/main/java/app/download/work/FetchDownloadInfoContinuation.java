/*
 * Continuation object for the owner's fetchDownloadInfo suspending method. Its public fields hold
 * counters, an iterator, lists, two names and a start time that the owner can keep across
 * suspensions. Each resumption re-enters fetchDownloadInfo with this object.
 */
package app.download.work;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDownloadInfoContinuation extends ContinuationImpl {
    public int attempt;
    public int index;
    public Iterator iterator;
    public List items;
    public String firstName;
    public int label;
    public final DownloadInfoWorkerDelegate owner;
    public Object result;
    public String secondName;
    public List pending;
    public long startedAt;
    public int total;
    public int retries;

    public FetchDownloadInfoContinuation(DownloadInfoWorkerDelegate downloadInfoWorkerDelegate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadInfoWorkerDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the low bits of label keep the step
        // recorded before suspending.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDownloadInfo(this);
    }
}
