package androidx.room.support;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.bridge2.Wrapper;

import kotlin.jvm.functions.Function1;

/**
 * The Room query lambdas of the app's DAOs, merged. Kinds 3, 4, 5, 7 and 8 delete the rows a download
 * points at by id (its media step, info step, post, post info, and the post's media); the first
 * commit has no body for Wrapper.loadRecords' query, so running that one throws.
 */
public final class c implements Function1 {
    public final Object owner;
    public final long key;
    public final int kind;

    public c(Wrapper owner, long key) {
        this.owner = owner;
        this.key = key;
        this.kind = -1;
    }

    public c(long key, int kind) {
        this.owner = null;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        String sql;
        switch (kind) {
            case 3:
                sql = "DELETE FROM DownloadPostInfo WHERE id = ?";
                break;
            case 4:
                sql = "DELETE FROM DownloadInfo WHERE id = ?";
                break;
            case 5:
                sql = "DELETE FROM Post WHERE id = ?";
                break;
            case 7:
                sql = "DELETE FROM PostInfo WHERE id = ?";
                break;
            case 8:
                sql = "DELETE FROM Media WHERE postId = ?";
                break;
            default:
                throw new UnsupportedOperationException("query not in the source");
        }
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
        try {
            statement.bindLong(1, key);
            statement.step();
            return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) connection));
        } finally {
            statement.close();
        }
    }
}
