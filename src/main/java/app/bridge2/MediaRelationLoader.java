/*
 * Wraps one of two relation loaders on MediaTaskHolder as a function. Invoking it with a
 * LongSparseArray passes the stored connection and that array to loadPostInfos for variant 0, or
 * to loadDownloadPostInfos for any other variant, and returns Unit.
 */
package app.bridge2;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaRelationLoader implements Function1 {
    public final int variant;
    public final MediaTaskHolder dao;
    public final SQLiteConnection connection;

    public MediaRelationLoader(MediaTaskHolder repo, SQLiteConnection connection, int variant) {
        this.variant = variant;
        this.dao = repo;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SQLiteConnection connection = this.connection;
                // The argument must be a LongSparseArray, or this cast fails before the loader is
                // called.
                LongSparseArray longSparseArray = (LongSparseArray) obj;
                dao.loadPostInfos(connection, longSparseArray);
                return Unit.INSTANCE;
            default:
                SQLiteConnection connection2 = this.connection;
                LongSparseArray longSparseArray2 = (LongSparseArray) obj;
                dao.loadDownloadPostInfos(connection2, longSparseArray2);
                return Unit.INSTANCE;
        }
    }
}
