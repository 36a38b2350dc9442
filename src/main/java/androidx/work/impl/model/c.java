/*
 * Wraps a string key and an int as a function of an SQLiteConnection. invoke() sends kinds 0 and 1
 * to SystemIdInfoDao_Impl helpers and every other kind to WorkSpecDao_Impl helpers.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int b;
    public final int d;
    public final String c;

    public c(String key, int number, int kind) {
        b = kind;
        c = key;
        d = number;
    }

    /**
     * This two-argument form fixes the kind at 2, so invoke() always calls WorkSpecDao_Impl.f. Its
     * arguments come number first, the reverse of the three-argument constructor.
     */
    public c(int number, String key) {
        b = 2;
        this.d = number;
        this.c = key;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (b) {
            case 0:
                return SystemIdInfoDao_Impl.a(c, d, (SQLiteConnection) input);
            case 1:
                return SystemIdInfoDao_Impl.d(c, d, (SQLiteConnection) input);
            case 2:
                return WorkSpecDao_Impl.f(c, d, (SQLiteConnection) input);
            default:
                // Kinds 3 and above, or negative kinds, land here.
                return WorkSpecDao_Impl.A(c, d, (SQLiteConnection) input);
        }
    }
}
