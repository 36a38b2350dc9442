/*
 * Holds the resume state for Analytics.fetchSession and keeps a FetchSession across suspensions.
 * invokeSuspend records the result, sets bit 31 of label so a value of 1 becomes 0x80000001, and
 * calls fetchSession again with itself.
 */
package app.pagefetch;

import app.session.FetchSession;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionFetchContinuation extends ContinuationImpl {
    public final Analytics outer;
    public Object result;
    public FetchSession session;
    public int label;

    public SessionFetchContinuation(Analytics analytics, ContinuationImpl completion) {
        super(completion);
        this.outer = analytics;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.outer.fetchSession(this);
    }
}
