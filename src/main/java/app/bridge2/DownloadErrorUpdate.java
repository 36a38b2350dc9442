/*
 * Marks a download as stopped with an unknown error, as a function run on a SQLiteConnection.
 * Variant 0 updates the DownloadInfo rows that match downloadId, and any other variant updates the
 * matching DownloadPostInfo rows. Both variants clear isDownloading, store the error and the
 * throwable text, and close the statement whether or not the step succeeds. Both return null.
 */
package app.bridge2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.errorcodes.PageErrorCode;

import kotlin.jvm.functions.Function1;

public final class DownloadErrorUpdate implements Function1 {
    public final int variant;
    public final String throwable;
    public final String downloadId;

    public DownloadErrorUpdate(String throwable, int variant, String downloadId, Object o) {
        this.variant = variant;
        this.throwable = throwable;
        this.downloadId = downloadId;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        String downloadId = this.downloadId;
        String throwable = this.throwable;
        switch (variant) {
            case 0:
                PageErrorCode error = PageErrorCode.UNKNOWN_ERROR;
                // The argument must be the connection to write through, or the cast throws before
                // any statement is prepared.
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("UPDATE DownloadInfo SET isDownloading = ?, error = ?, throwable = ? WHERE downloadId = ?");
                try {
                    statement.bindLong(1, 0L);
                    // Here the error column gets the converter's text for UNKNOWN_ERROR, while the
                    // other variant binds the literal name.
                    statement.bindText(2, RoomTypeConverters.fromErrorCode(error));
                    // A null throwable or downloadId is bound as SQL NULL. With a NULL downloadId,
                    // the test downloadId = NULL is never true, so no row changes.
                    if (throwable == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, throwable);
                    }
                    if (downloadId == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindText(4, downloadId);
                    }
                    // step runs the update once. The finally block closes the statement even if
                    // binding or stepping throws.
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                SQLiteStatement statement2 = connection2.prepare("UPDATE DownloadPostInfo SET isDownloading = ?, error = ?, throwable = ? WHERE downloadId = ?");
                try {
                    statement2.bindLong(1, 0L);
                    statement2.bindText(2, "UNKNOWN_ERROR");
                    if (throwable == null) {
                        statement2.bindNull(3);
                    } else {
                        statement2.bindText(3, throwable);
                    }
                    if (downloadId == null) {
                        statement2.bindNull(4);
                    } else {
                        statement2.bindText(4, downloadId);
                    }
                    statement2.step();
                    return null;
                } finally {
                    statement2.close();
                }
        }
    }
}
