/*
 * Implements DownloadInfoDao over Room. Each method makes one DBUtil.performBlocking call: writes
 * run writable inside a transaction, and getAll runs read-only outside one. Inserts go through a
 * reused insert adapter. updateError, the two flag setters and deleteByWorkId pass their work to
 * action objects chosen by a numeric kind, while updateResult and getAll carry their SQL inline.
 * An error code is stored by its name through RoomTypeConverters and read back with
 * PageErrorCode.valueOf.
 */
package app.bridge2;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.download4.DownloadState;
import app.errorcodes.PageErrorCode;

import java.util.ArrayList;
import java.util.List;

import entity.DownloadInfoEntity;

import org.zaldetra.sdk.regulation.impl.DownloadDaoAction;

public final class DownloadInfoDaoImpl implements DownloadInfoDao {
    public final RoomDatabase database;
    public final RecordInsertAdapter insertAdapter = new RecordInsertAdapter(1);

    public DownloadInfoDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public long insert(DownloadInfoEntity info) {
        return DBUtil.performBlocking(database, false, true, connection -> insertAdapter.insertAndReturnId(connection, info));
    }

    @Override
    public void updateError(String workId, String throwable) {
        DBUtil.performBlocking(database, false, true, new DownloadErrorUpdate(throwable, 0, workId, null));
    }

    @Override
    public void setAlreadyDownloadMedia(String workId) {
        DBUtil.performBlocking(database, false, true, new DownloadDaoAction(workId, 5));
    }

    @Override
    public void setNeedAskOrChooseMedia(String workId) {
        DBUtil.performBlocking(database, false, true, new DownloadDaoAction(workId, 6));
    }

    @Override
    public int deleteByWorkId(String workId) {
        // performBlocking returns whatever the action yields, so this cast assumes an Integer; a
        // null result would throw on unboxing.
        return (Integer) DBUtil.performBlocking(database, false, true, new DownloadDaoAction(workId, 4));
    }

    @Override
    public void updateResult(long id, PageErrorCode error, String throwable) {
        // Whatever the outcome, the link's isDownloading is cleared. A null error or throwable is
        // bound as SQL NULL, so getAll reads it back as null.
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE DownloadInfo SET isDownloading = 0, error = ?, throwable = ? WHERE id = ?");
            try {
                if (error == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, RoomTypeConverters.fromErrorCode(error));
                }
                if (throwable == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, throwable);
                }
                statement.bindLong(3, id);
                // If no row has this id, the update changes nothing and raises no error.
                statement.step();
                return null;
            } finally {
                // Closing in finally frees the statement even when a bind or step throws.
                statement.close();
            }
        });
    }

    @Override
    public List<DownloadState> getAll() {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT id, downloadId, error, isDownloading, isErrorShowed, isErrorViewed, isNeedAskOrChooseMedia, isAlreadyDownloadMedia FROM DownloadInfo");
            try {
                List<DownloadState> list = new ArrayList<>();
                while (statement.step()) {
                    // Values are read by their place in the SELECT. Flags are stored as integers,
                    // and any non-zero value reads as true, so isDownloading 1 gives true. An
                    // error name that matches no PageErrorCode constant makes valueOf throw, and
                    // that fails the whole query.
                    list.add(new DownloadState(statement.getLong(0), statement.getText(1),
                            statement.isNull(2) ? null : PageErrorCode.valueOf(statement.getText(2)),
                            statement.getLong(3) != 0, statement.getLong(4) != 0, statement.getLong(5) != 0,
                            statement.getLong(6) != 0, statement.getLong(7) != 0));
                }
                return list;
            } finally {
                statement.close();
            }
        });
    }
}
