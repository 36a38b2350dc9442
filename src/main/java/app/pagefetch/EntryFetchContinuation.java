/*
 * Holds the resume state for Analytics.fetchEntry: a PageEntry and a Mutex kept across
 * suspensions, the resumed result, a label for the resume flag and a state int.
 */
package app.pagefetch;

import app.page.PageEntry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class EntryFetchContinuation extends ContinuationImpl {
    public final Analytics outer;
    public PageEntry entry;
    public Mutex mutex;
    public Object result;
    public int label;
    public int state;

    public EntryFetchContinuation(Analytics analytics, ContinuationImpl completion) {
        super(completion);
        this.outer = analytics;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        // Passing null as the first argument leaves the saved entry field as the only copy of the
        // entry.
        return this.outer.fetchEntry(null, this);
    }
}
