package androidx.room.support;

import app.bridge2.Wrapper;

import kotlin.jvm.functions.Function1;

/**
 * The Room query lambdas of the app's DAOs, merged. Only Wrapper.loadRecords builds one here, and the
 * first commit has no body for its query, so running it throws.
 */
public final class c implements Function1 {
    public final Object owner;
    public final long key;

    public c(Wrapper owner, long key) {
        this.owner = owner;
        this.key = key;
    }

    /** ActionDispatcher arm 12's deletes by id, which nothing builds; their SQL is not in the source either. */
    public c(long key, int kind) {
        this((Wrapper) null, key);
    }

    @Override
    public final Object invoke(Object connection) {
        throw new UnsupportedOperationException("query not in the source");
    }
}
