/*
 * Pairs a WorkSpecDao_Impl with a WorkSpec, so that a later call with an SQLiteConnection runs
 * helper b for kind 0 or helper t for any other kind against that spec.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class f implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int b;
    public final WorkSpecDao_Impl c;
    public final WorkSpec d;

    public f(WorkSpecDao_Impl dao, WorkSpec workSpec, int kind) {
        this.b = kind;
        c = dao;
        this.d = workSpec;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.b) {
            case 0:
                return WorkSpecDao_Impl.b(c, d, (SQLiteConnection) input);
            default:
                // Only 0 is treated specially, so kinds 1, 2 or -1 all go to t.
                return WorkSpecDao_Impl.t(c, d, (SQLiteConnection) input);
        }
    }
}
