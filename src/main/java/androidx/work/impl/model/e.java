/*
 * Captures a string key, a list and a WorkSpecDao_Impl, so that a later call with an
 * SQLiteConnection runs the K, L or M static helper on them. The list reference is stored as
 * given, so the helper sees any changes made to that list before invoke() runs.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class e implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int b;
    public final String c;
    public final List d;
    public final WorkSpecDao_Impl e;

    public e(String key, List items, WorkSpecDao_Impl dao, int kind) {
        this.b = kind;
        c = key;
        d = items;
        e = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.b) {
            case 0:
                return WorkSpecDao_Impl.K(c, d, e, (SQLiteConnection) input);
            case 1:
                return WorkSpecDao_Impl.L(c, d, e, (SQLiteConnection) input);
            default:
                // Any code other than 0 or 1 selects M.
                return WorkSpecDao_Impl.M(c, d, e, (SQLiteConnection) input);
        }
    }
}
