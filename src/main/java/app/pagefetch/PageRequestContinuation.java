/*
 * Holds the resume state for Analytics.loadPage: the key, PageRequest and Mutex, three ints named
 * index, offset and limit, and a separate state int.
 */
package app.pagefetch;

import app.page.PageRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class PageRequestContinuation extends ContinuationImpl {
    public final Analytics outer;
    public Object result;
    public String key;
    public PageRequest request;
    public Mutex mutex;
    public int label;
    public int index;
    public int offset;
    public int limit;
    public int state;

    public PageRequestContinuation(Analytics analytics, ContinuationImpl completion) {
        super(completion);
        this.outer = analytics;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        // On resume loadPage receives null or 0 for every value argument, so the key, request and
        // ints saved in the fields above are what carry over.
        return this.outer.loadPage(null, 0, 0, 0, null, this);
    }
}
