/*
 * Sets or clears the isDownloading flag of one DownloadPostInfo row, chosen by id, through the
 * SQLiteConnection passed to invoke.
 */
package app.bridge2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class DownloadPostFlagUpdate implements Function1 {
    public final boolean downloading;
    public final long rowId;

    public DownloadPostFlagUpdate(boolean downloading, long rowId) {
        this.downloading = downloading;
        this.rowId = rowId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The boolean is stored as 1 or 0, because the statement binds it as a long.
        int downloading = this.downloading ? 1 : 0;
        long rowId = this.rowId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("UPDATE DownloadPostInfo SET isDownloading = ? WHERE id = ?");
        try {
            statement.bindLong(1, downloading);
            statement.bindLong(2, rowId);
            statement.step();
            return null;
        } finally {
            // Closing in finally releases the statement even when step throws.
            statement.close();
        }
    }
}
