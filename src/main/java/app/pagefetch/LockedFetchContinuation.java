/*
 * Holds the resume state for Analytics.fetchByKey and keeps the String key and a Mutex across
 * suspensions. invokeSuspend sets bit 31 of label and calls fetchByKey again with null for the
 * key, so the saved key field supplies it.
 */
package app.pagefetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class LockedFetchContinuation extends ContinuationImpl {
    public Mutex mutex;
    public final Analytics outer;
    public Object result;
    public int label;
    public String key;
    public int state;

    public LockedFetchContinuation(Analytics analytics, ContinuationImpl completion) {
        super(completion);
        this.outer = analytics;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.outer.fetchByKey(null, this);
    }
}
