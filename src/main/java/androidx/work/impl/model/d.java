/*
 * Binds a string key and a WorkSpecDao_Impl into a function that takes an SQLiteConnection.
 * invoke() passes the key, the DAO and the connection to one of seven WorkSpecDao_Impl static
 * helpers, picked by the kind code set at construction. Because the kind field is final, one
 * instance always runs the same helper.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class d implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int b;
    public final String c;
    public final WorkSpecDao_Impl d;

    public d(String key, WorkSpecDao_Impl dao, int kind) {
        this.b = kind;
        this.c = key;
        this.d = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.b) {
            case 0:
                return WorkSpecDao_Impl.N(c, d, (SQLiteConnection) input);
            case 1:
                return WorkSpecDao_Impl.G(c, d, (SQLiteConnection) input);
            case 2:
                return WorkSpecDao_Impl.Q(c, d, (SQLiteConnection) input);
            case 3:
                return WorkSpecDao_Impl.P(c, d, (SQLiteConnection) input);
            case 4:
                return WorkSpecDao_Impl.J(c, d, (SQLiteConnection) input);
            case 5:
                return WorkSpecDao_Impl.m(c, d, (SQLiteConnection) input);
            default:
                // Kind 6 and every code outside 0 to 5 reach S.
                return WorkSpecDao_Impl.S(c, d, (SQLiteConnection) input);
        }
    }
}
