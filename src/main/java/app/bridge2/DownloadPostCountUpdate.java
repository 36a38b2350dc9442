/*
 * Writes one integer counter of a DownloadPostInfo row, found by id, through a SQLiteConnection,
 * and the variant picks the column. Each case prepares its own statement, steps it once, closes it
 * in a finally block and returns null.
 */
package app.bridge2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class DownloadPostCountUpdate implements Function1 {
    public final int variant;
    public final int count;
    public final long rowId;

    /**
     * Arguments come in the order count, rowId, variant, which differs from the order of the
     * fields.
     */
    public DownloadPostCountUpdate(int count, long rowId, int variant) {
        this.variant = variant;
        this.count = count;
        this.rowId = rowId;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        int count = this.count;
        long rowId = this.rowId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // variant 0 sets the progress, 1 the media count, any other the downloaded media count
        switch (variant) {
            case 0:
                SQLiteStatement statement = connection.prepare("UPDATE DownloadPostInfo SET progress = ? WHERE id = ?");
                try {
                    // bindLong widens the int count unchanged, so a negative count is stored as
                    // that negative number. No range check is made.
                    statement.bindLong(1, count);
                    statement.bindLong(2, rowId);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            case 1:
                SQLiteStatement statement2 = connection.prepare("UPDATE DownloadPostInfo SET countMedia = ?, isDownloading = ? WHERE id = ?");
                try {
                    statement2.bindLong(1, count);
                    // Setting countMedia also clears isDownloading, so this variant marks the post
                    // as no longer downloading.
                    statement2.bindLong(2, 0);
                    statement2.bindLong(3, rowId);
                    statement2.step();
                    return null;
                } finally {
                    statement2.close();
                }
            // Any variant other than 0 or 1, for example 2 or -1, lands here.
            default:
                SQLiteStatement statement3 = connection.prepare("UPDATE DownloadPostInfo SET countDownloadedMedia = ? WHERE id = ?");
                try {
                    statement3.bindLong(1, count);
                    statement3.bindLong(2, rowId);
                    statement3.step();
                    return null;
                } finally {
                    statement3.close();
                }
        }
    }
}
