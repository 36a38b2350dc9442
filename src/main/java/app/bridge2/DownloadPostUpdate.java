/*
 * Links one Download row, chosen by id, to a post info and a post. It writes both ids in a single
 * UPDATE through the SQLiteConnection given to invoke, then closes the statement and returns null.
 */
package app.bridge2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class DownloadPostUpdate implements Function1 {
    public final long postId;
    public final long postInfoId;
    public final long rowId;

    /**
     * The constructor takes postInfoId before postId, the same order in which the columns are
     * bound.
     */
    public DownloadPostUpdate(long postInfoId, long postId, long rowId) {
        this.postInfoId = postInfoId;
        this.postId = postId;
        this.rowId = rowId;
    }

    @Override
    public final Object invoke(Object obj) {
        long postInfoId = this.postInfoId;
        long postId = this.postId;
        long rowId = this.rowId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("UPDATE Download SET postInfoId = ?, postId = ? WHERE id = ?");
        try {
            statement.bindLong(1, postInfoId);
            statement.bindLong(2, postId);
            statement.bindLong(3, rowId);
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }
}
