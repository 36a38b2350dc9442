/*
 * Captures two objects and an int in a Function1 whose single argument is the receiver the target
 * needs: a Composition, an SQLiteConnection or a SupportSQLiteDatabase, chosen by the kind in b.
 */
package androidx.compose.runtime;

import android.content.ContentValues;

import androidx.collection.MutableObjectIntMap;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class l implements Function1 {
    /** Selects which target {@link #invoke} calls. */
    public final int b;
    public final Object d;
    public final Object e;
    public final int c;

    /**
     * For kind 2 the first object must be a String and the second a ContentValues, because the
     * default case casts d and e that way.
     */
    public l(Object first, int value, Object second, int kind) {
        this.b = kind;
        this.d = first;
        this.c = value;
        this.e = second;
    }

    /**
     * Fixes kind 1, pairing the raw query in d with the paging source in e.
     */
    public l(RoomRawQuery roomRawQuery, LimitOffsetPagingSource limitOffsetPagingSource, int value) {
        this.b = 1;
        this.d = roomRawQuery;
        this.e = limitOffsetPagingSource;
        this.c = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.b) {
            case 0:
                return RecomposeScopeImpl.a((RecomposeScopeImpl) this.d, this.c, (MutableObjectIntMap) this.e, (Composition) argument);
            case 1:
                return LimitOffsetPagingSource.b((RoomRawQuery) this.d, (LimitOffsetPagingSource) this.e, this.c, (SQLiteConnection) argument);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d((String) this.d, this.c, (ContentValues) this.e, (SupportSQLiteDatabase) argument);
        }
    }
}
