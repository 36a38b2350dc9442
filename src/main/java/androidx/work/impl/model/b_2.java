/*
 * Adapts a query on RawWorkInfoDao_Impl into a Kotlin one-argument function. The constructor
 * captures the SQL text, the raw query and the DAO. invoke() later receives an SQLiteConnection
 * and passes all four values to one of three static helpers, chosen by the kind code.
 */
package androidx.work.impl.model;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int b;
    public final String c;
    public final RoomRawQuery d;
    public final RawWorkInfoDao_Impl e;

    public b_2(String sql, RoomRawQuery query, RawWorkInfoDao_Impl dao, int kind) {
        this.b = kind;
        c = sql;
        d = query;
        e = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.b) {
            case 0:
                return RawWorkInfoDao_Impl.d(c, d, e, (SQLiteConnection) input);
            case 1:
                return RawWorkInfoDao_Impl.b(c, d, e, (SQLiteConnection) input);
            default:
                // Any kind other than 0 or 1, negative values included, falls through to helper c.
                return RawWorkInfoDao_Impl.c(c, d, e, (SQLiteConnection) input);
        }
    }
}
