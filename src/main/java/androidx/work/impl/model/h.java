/*
 * Holds a WorkSpecDao_Impl and an SQLiteConnection. invoke() receives an ArrayMap and hands all
 * three to helper q for kind 0 or helper n for any other kind, so the same captured connection is
 * reused on every call.
 */
package androidx.work.impl.model;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class h implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int b;
    public final WorkSpecDao_Impl c;
    public final SQLiteConnection d;

    public h(WorkSpecDao_Impl dao, SQLiteConnection connection, int kind) {
        this.b = kind;
        c = dao;
        this.d = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.b) {
            case 0:
                return WorkSpecDao_Impl.q(c, d, (ArrayMap) input);
            default:
                return WorkSpecDao_Impl.n(c, d, (ArrayMap) input);
        }
    }
}
