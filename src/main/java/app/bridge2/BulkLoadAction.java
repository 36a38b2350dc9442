/*
 * Adapts one of four relation loaders on TypedDispatcher to a single-argument function. It keeps a
 * dispatcher, a connection and a kind code. When it is invoked with a LongSparseArray, it passes
 * the stored connection and that array to the loader the kind picks, then returns Unit.
 */
package app.bridge2;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BulkLoadAction implements Function1 {
    public final int kind;
    public final TypedDispatcher owner;
    public final SQLiteConnection connection;

    public BulkLoadAction(TypedDispatcher owner, SQLiteConnection connection, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        TypedDispatcher typedDispatcher = this.owner;
        SQLiteConnection connection = this.connection;
        // The argument must be a LongSparseArray, or this cast throws ClassCastException before
        // any loader runs.
        LongSparseArray longSparseArray = (LongSparseArray) obj;
        // kind selects which relation is loaded into the array
        switch (this.kind) {
            case 0:
                typedDispatcher.loadDownloadPostInfos(connection, longSparseArray);
                break;
            case 1:
                typedDispatcher.loadDownloadInfos(connection, longSparseArray);
                break;
            case 2:
                typedDispatcher.loadPostInfos(connection, longSparseArray);
                break;
            // Every kind other than 0, 1 and 2, negatives included, loads post relations.
            default:
                typedDispatcher.loadPostRelations(connection, longSparseArray);
                break;
        }
        return Unit.INSTANCE;
    }
}
