/*
 * Implements the Download data access over a Room database. Each public method runs as one
 * DBUtil.performBlocking block: reads use a read-only connection, and writes run in a transaction.
 * Queries read columns by position and map them to entities. Boolean columns count as true when
 * nonzero, and error columns are read back with enum valueOf. insertPost and
 * deleteTask/deleteByPostId keep Download, DownloadInfo, Post, DownloadPostInfo, PostInfo and
 * Media rows consistent within their transaction. Single-row updates and deletes share the
 * null-skipping delete helper.
 */
package app.bridge2;

import androidx.sqlite.SQLiteConnection;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.errorcodes.GenericErrorCode;
import app.errorcodes.PageErrorCode;
import app.relations.DownloadRecord;
import app.relations.DownloadRecordWithMedia;
import app.sync.PendingSync;
import entity.DownloadEntity;
import entity.DownloadInfoEntity;
import entity.DownloadPostInfoEntity;
import entity.PostEntity;
import entity.PostInfoEntity;
import post.PostType;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo;

import java.util.ArrayList;
import java.util.List;

import org.zaldetra.sdk.regulation.impl.DownloadDaoAction;

public final class DownloadDaoImpl implements DownloadDao {
    public final RoomDatabase database;
    /**
     * Each adapter is built with its own kind. insert uses this one for Download rows; insertPost
     * uses the next three for PostInfo, DownloadPostInfo and Post rows.
     */
    public final RecordInsertAdapter insertAdapter = new RecordInsertAdapter(0);
    public final RecordInsertAdapter postInfoAdapter = new RecordInsertAdapter(3);
    public final RecordInsertAdapter downloadPostInfoAdapter = new RecordInsertAdapter(4);
    public final RecordInsertAdapter postAdapter = new RecordInsertAdapter(5);

    public DownloadDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public long insert(DownloadEntity download) {
        // The result is the id of the new row, as returned by the adapter.
        return DBUtil.performBlocking(database, false, true, connection -> insertAdapter.insertAndReturnId(connection, download));
    }

    @Override
    public List<DownloadEntity> getByWorkId(String workId) {
        // Columns are found by name, so the order of SELECT * does not matter;
        // getColumnIndexOrThrow throws if one is absent. No match gives an empty list.
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM Download WHERE downloadId = ?");
            try {
                statement.bindText(1, workId);
                int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int url = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                int downloadId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadId");
                int dateCreated = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateCreated");
                int downloadInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadInfoId");
                int postInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postInfoId");
                int postId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postId");
                List<DownloadEntity> list = new ArrayList<>();
                while (statement.step()) {
                    // The three link columns are checked with isNull first so that an absent link
                    // stays null instead of becoming a number.
                    list.add(new DownloadEntity(statement.getLong(id), statement.getText(url), statement.getText(downloadId), statement.getLong(dateCreated),
                            statement.isNull(downloadInfoId) ? null : statement.getLong(downloadInfoId),
                            statement.isNull(postInfoId) ? null : statement.getLong(postInfoId),
                            statement.isNull(postId) ? null : statement.getLong(postId)));
                }
                return list;
            } finally {
                // The statement is closed in finally, so it is released even when mapping a row
                // throws.
                statement.close();
            }
        });
    }

    @Override
    public void updatePost(long postInfoId, long postId, long id) {
        // Arguments go in the order postInfoId, postId, then the Download row id; insertPost uses
        // the same update.
        DBUtil.performBlocking(database, false, true, new DownloadPostUpdate(postInfoId, postId, id));
    }

    @Override
    public List<DownloadRecordWithMedia> getRecordsByWorkId(String workId) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            // Positions 0–6 come from Download, 7–16 from DownloadInfo and 17–19 from Post, so a
            // change to this SELECT list must shift every index below. The LEFT JOINs keep
            // Download rows that have no info or post; position 7 or 17 is then NULL.
            SQLiteStatement s = connection.prepare("SELECT d.id, d.url, d.downloadId, d.dateCreated, d.downloadInfoId, d.postInfoId, d.postId,"
                    + " i.id, i.workerId, i.downloadId, i.error, i.throwable, i.isDownloading, i.isErrorShowed, i.isErrorViewed, i.isNeedAskOrChooseMedia, i.isAlreadyDownloadMedia,"
                    + " p.id, p.postInfoId, p.downloadPostInfoId"
                    + " FROM Download d LEFT JOIN DownloadInfo i ON i.id = d.downloadInfoId LEFT JOIN Post p ON p.id = d.postId WHERE d.downloadId = ?");
            try {
                s.bindText(1, workId);
                List<DownloadRecordWithMedia> list = new ArrayList<>();
                while (s.step()) {
                    // This is read once and used both in the row entity and for the separate
                    // PostInfo lookup.
                    Long postInfoId = s.isNull(5) ? null : s.getLong(5);
                    DownloadEntity row = new DownloadEntity(s.getLong(0), s.getText(1), s.getText(2), s.getLong(3), s.isNull(4) ? null : s.getLong(4),
                            postInfoId, s.isNull(6) ? null : s.getLong(6));
                    // The info is null when the row has no DownloadInfo. Its error is stored as a
                    // PageErrorCode name, and the five flags are stored as integers, with nonzero
                    // meaning true.
                    DownloadInfoEntity info = s.isNull(7) ? null : new DownloadInfoEntity(s.getLong(7), s.getText(8), s.getText(9),
                            s.isNull(10) ? null : PageErrorCode.valueOf(s.getText(10)), s.isNull(11) ? null : s.getText(11),
                            s.getLong(12) != 0, s.getLong(13) != 0, s.getLong(14) != 0, s.getLong(15) != 0, s.getLong(16) != 0);
                    // The post is loaded with two extra queries on the same connection, using the
                    // Post row's own postInfoId (18) and downloadPostInfoId (19). With those
                    // queries and the lookup on the next line, each result row can cost up to
                    // three more queries.
                    DownloadRecord record = s.isNull(17) ? null : new DownloadRecord(new PostEntity(s.getLong(17), s.getLong(18), s.getLong(19)),
                            postInfo(connection, s.getLong(18)), downloadPostInfo(connection, s.getLong(19)));
                    list.add(new DownloadRecordWithMedia(row, info, postInfoId == null ? null : postInfo(connection, postInfoId), record));
                }
                return list;
            } finally {
                s.close();
            }
        });
    }

    @Override
    public DownloadRecord insertPost(String workId, String workerId, PostInfo info) {
        return DBUtil.performBlocking(database, false, true, connection -> {
            // The target is the lowest-id Download row of the work that has no post yet and whose
            // DownloadInfo has no error. The inner JOIN also excludes rows with no DownloadInfo.
            // For example, with row 4 already linked, row 5 in error and row 6 clean, row 6 is
            // chosen.
            SQLiteStatement s = connection.prepare("SELECT d.id FROM Download d JOIN DownloadInfo i ON i.id = d.downloadInfoId"
                    + " WHERE d.downloadId = ? AND d.postId IS NULL AND i.error IS NULL ORDER BY d.id LIMIT 1");
            // rowId stays null when no row qualifies; the post and its state are still stored,
            // just not linked to any Download row.
            Long rowId = null;
            try {
                s.bindText(1, workId);
                if (s.step()) {
                    rowId = s.getLong(0);
                }
            } finally {
                s.close();
            }
            // The id is passed as 0L; every later step uses the id that insertAndReturnId returns.
            PostInfoEntity postInfo = new PostInfoEntity(0L, info.getUrl(), info.getUsername(), info.getCaption(), null, info.getType());
            long postInfoId = postInfoAdapter.insertAndReturnId(connection, postInfo);
            // The new state is one that has just started. countMedia is the size of the post's
            // media list, the downloaded count and progress are 0, isDownloading is true, the
            // shown and viewed flags are false, and there is no error or throwable.
            DownloadPostInfoEntity state = new DownloadPostInfoEntity(0L, workId, workerId, info.getMedia().size(), 0, 0, true, false, false, null, null);
            long stateId = downloadPostInfoAdapter.insertAndReturnId(connection, state);
            // The Post row is inserted last because it needs both ids returned above.
            long postId = postAdapter.insertAndReturnId(connection, new PostEntity(0L, postInfoId, stateId));
            if (rowId != null) {
                // The link is written on the same connection, so it is part of this transaction.
                new DownloadPostUpdate(postInfoId, postId, rowId).invoke(connection);
            }
            // The returned record is re-read from the tables, so it carries the stored values and
            // the ids that were assigned.
            return new DownloadRecord(new PostEntity(postId, postInfoId, stateId), postInfo(connection, postInfoId), downloadPostInfo(connection, stateId));
        });
    }

    /**
     * Returns null when no PostInfo has this id. The type column holds a PostType name.
     */
    private static PostInfoEntity postInfo(SQLiteConnection connection, long id) {
        SQLiteStatement s = connection.prepare("SELECT id, url, username, caption, thumbnailPath, type FROM PostInfo WHERE id = ?");
        try {
            s.bindLong(1, id);
            return s.step() ? new PostInfoEntity(s.getLong(0), s.getText(1), s.getText(2), s.getText(3), s.isNull(4) ? null : s.getText(4), PostType.valueOf(s.getText(5))) : null;
        } finally {
            s.close();
        }
    }

    private static DownloadPostInfoEntity downloadPostInfo(SQLiteConnection connection, long id) {
        SQLiteStatement s = connection.prepare("SELECT id, downloadId, workerId, countMedia, countDownloadedMedia, progress, isDownloading, isErrorShowed, isErrorViewed, error, throwable FROM DownloadPostInfo WHERE id = ?");
        try {
            s.bindLong(1, id);
            // The integer columns are read as long values and narrowed to int; the error column
            // holds a GenericErrorCode name.
            return s.step() ? new DownloadPostInfoEntity(s.getLong(0), s.getText(1), s.getText(2), (int) s.getLong(3), (int) s.getLong(4), (int) s.getLong(5),
                    s.getLong(6) != 0, s.getLong(7) != 0, s.getLong(8) != 0, s.isNull(9) ? null : GenericErrorCode.valueOf(s.getText(9)), s.isNull(10) ? null : s.getText(10)) : null;
        } finally {
            s.close();
        }
    }

    @Override
    public int deleteByWorkId(String workId) {
        // The count comes from a DownloadDaoAction built with the work id and run in a write
        // transaction; its result is cast to Integer.
        return (Integer) DBUtil.performBlocking(database, false, true, new DownloadDaoAction(workId, 2));
    }

    @Override
    public List<PendingSync> getTasks() {
        return DBUtil.performBlocking(database, true, false, connection -> {
            // Positions 0–3 come from Download and 4–8 from DownloadInfo. Positions 9–15 come from
            // DownloadPostInfo, reached through Post, and 16–20 from PostInfo, joined on the
            // Download row's own postInfoId. Position 21 is a preview: the first Media row by
            // position that has no downloadError, taking its path or else its uri. Rows sort
            // newest first, and rows with the same date sort by the higher id.
            SQLiteStatement s = connection.prepare("SELECT d.id, d.url, d.dateCreated, d.postId,"
                    + " i.id, i.workerId, i.isDownloading, i.error, i.isErrorViewed,"
                    + " p.id, p.workerId, p.isDownloading, p.error, p.isErrorViewed, p.countDownloadedMedia, p.countMedia,"
                    + " pi.id, pi.username, pi.caption, pi.thumbnailPath, pi.type,"
                    + " (SELECT COALESCE(m.path, m.uri) FROM Media m WHERE m.postId = d.postId AND m.downloadError IS NULL ORDER BY m.position LIMIT 1)"
                    + " FROM Download d LEFT JOIN DownloadInfo i ON i.id = d.downloadInfoId LEFT JOIN Post po ON po.id = d.postId"
                    + " LEFT JOIN DownloadPostInfo p ON p.id = po.downloadPostInfoId LEFT JOIN PostInfo pi ON pi.id = d.postInfoId"
                    + " ORDER BY d.dateCreated DESC, d.id DESC");
            try {
                List<PendingSync> list = new ArrayList<>();
                while (s.step()) {
                    // The DownloadInfo state has no media counts, so both are 0. The media state
                    // below takes its counts from countDownloadedMedia and countMedia.
                    PendingSync.State info = s.isNull(4) ? null : new PendingSync.State(s.getLong(4), s.getText(5), s.getLong(6) != 0,
                            s.isNull(7) ? null : PageErrorCode.valueOf(s.getText(7)), s.getLong(8) != 0, 0, 0);
                    PendingSync.State media = s.isNull(9) ? null : new PendingSync.State(s.getLong(9), s.getText(10), s.getLong(11) != 0,
                            s.isNull(12) ? null : GenericErrorCode.valueOf(s.getText(12)), s.getLong(13) != 0, (int) s.getLong(14), (int) s.getLong(15));
                    // The post part exists only when the row has a PostInfo. Its post id can still
                    // be null when the download is not linked to a Post.
                    PendingSync.Media post = s.isNull(16) ? null : new PendingSync.Media(s.isNull(3) ? null : s.getLong(3), s.getLong(16), s.getText(17), s.getText(18),
                            s.isNull(19) ? null : s.getText(19), PostType.valueOf(s.getText(20)), s.isNull(21) ? null : s.getText(21));
                    list.add(new PendingSync(s.getLong(0), s.getText(1), s.getLong(2), info, media, post, s.isNull(3) ? null : s.getLong(3)));
                }
                return list;
            } finally {
                s.close();
            }
        });
    }

    @Override
    public void setInfoErrorViewed(long id) {
        // execute runs the statement through the delete helper in its own write transaction, so
        // each flag update commits on its own.
        execute("UPDATE DownloadInfo SET isErrorViewed = 1 WHERE id = ?", id);
    }

    @Override
    public void setMediaErrorViewed(long id) {
        execute("UPDATE DownloadPostInfo SET isErrorViewed = 1 WHERE id = ?", id);
    }

    @Override
    public void setInfoErrorShowed(long id) {
        execute("UPDATE DownloadInfo SET isErrorShowed = 1 WHERE id = ?", id);
    }

    @Override
    public void setMediaErrorShowed(long id) {
        execute("UPDATE DownloadPostInfo SET isErrorShowed = 1 WHERE id = ?", id);
    }

    @Override
    public List<String> getMediaFiles(long postId) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            // COALESCE prefers path over uri; Media rows with neither are skipped. Without an
            // ORDER BY, the list order is whatever SQLite returns.
            SQLiteStatement s = connection.prepare("SELECT COALESCE(path, uri) FROM Media WHERE postId = ? AND COALESCE(path, uri) IS NOT NULL");
            try {
                s.bindLong(1, postId);
                List<String> list = new ArrayList<>();
                while (s.step()) {
                    list.add(s.getText(0));
                }
                return list;
            } finally {
                s.close();
            }
        });
    }

    @Override
    public String getUrlByPostId(long postId) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            // When several downloads saved the post, nothing orders them, so LIMIT 1 picks
            // whichever row SQLite returns first.
            SQLiteStatement s = connection.prepare("SELECT url FROM Download WHERE postId = ? LIMIT 1");
            try {
                s.bindLong(1, postId);
                return s.step() ? s.getText(0) : null;
            } finally {
                s.close();
            }
        });
    }

    @Override
    public void deleteTask(long id, Long infoId, Long mediaStateId, Long postInfoId, Long postId) {
        // All six deletes share one transaction. Each null id skips its delete, so a download that
        // never reached a later step still clears the rows it has.
        DBUtil.performBlocking(database, false, true, connection -> {
            delete(connection, "DELETE FROM Download WHERE id = ?", id);
            // Media is removed before its Post row, and both are keyed by the same postId.
            delete(connection, "DELETE FROM Media WHERE postId = ?", postId);
            delete(connection, "DELETE FROM Post WHERE id = ?", postId);
            delete(connection, "DELETE FROM DownloadInfo WHERE id = ?", infoId);
            delete(connection, "DELETE FROM DownloadPostInfo WHERE id = ?", mediaStateId);
            delete(connection, "DELETE FROM PostInfo WHERE id = ?", postInfoId);
            return null;
        });
    }

    @Override
    public void deleteByPostId(long postId) {
        DBUtil.performBlocking(database, false, true, connection -> {
            // The rows are read fully and the statement is closed before any delete runs. The
            // inner JOIN needs a Post row; downloadInfoId may be null, while the other two ids are
            // read as values.
            SQLiteStatement s = connection.prepare("SELECT d.id, d.downloadInfoId, p.downloadPostInfoId, p.postInfoId FROM Download d JOIN Post p ON p.id = d.postId WHERE d.postId = ?");
            List<Long[]> rows = new ArrayList<>();
            try {
                s.bindLong(1, postId);
                while (s.step()) {
                    rows.add(new Long[]{s.getLong(0), s.isNull(1) ? null : s.getLong(1), s.getLong(2), s.getLong(3)});
                }
            } finally {
                s.close();
            }
            // The Media and Post deletes repeat for every row. After the first row they match
            // nothing, so with two downloads of one post, the second pass removes only that
            // download's own rows.
            for (Long[] row : rows) {
                delete(connection, "DELETE FROM Download WHERE id = ?", row[0]);
                delete(connection, "DELETE FROM Media WHERE postId = ?", postId);
                delete(connection, "DELETE FROM Post WHERE id = ?", postId);
                delete(connection, "DELETE FROM DownloadInfo WHERE id = ?", row[1]);
                delete(connection, "DELETE FROM DownloadPostInfo WHERE id = ?", row[2]);
                delete(connection, "DELETE FROM PostInfo WHERE id = ?", row[3]);
            }
            return null;
        });
    }

    /**
     * Each call opens its own write transaction, unlike the multi-step deletes, which share one.
     */
    private void execute(String sql, long id) {
        DBUtil.performBlocking(database, false, true, connection -> {
            delete(connection, sql, id);
            return null;
        });
    }

    /**
     * A null id makes this a no-op. Despite the name, execute also routes UPDATE statements
     * through it, because it only binds one id and steps once.
     */
    private static void delete(androidx.sqlite.SQLiteConnection connection, String sql, Long id) {
        if (id == null) {
            return;
        }
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, id);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** The relation loaders of ActionDispatcher arm 10, which nothing builds; their SQL is not in the source. */
    public void loadDownloadInfos(SQLiteConnection connection, LongSparseArray map) {
        throw new UnsupportedOperationException("not in the source");
    }

    public void loadPostInfos(SQLiteConnection connection, LongSparseArray map) {
        throw new UnsupportedOperationException("not in the source");
    }

    public void loadPostRelations(SQLiteConnection connection, LongSparseArray map) {
        throw new UnsupportedOperationException("not in the source");
    }

    @Override
    public void deleteById(long id) {
        // Only the Download row is removed; unlike deleteTask, its DownloadInfo, Post, Media and
        // PostInfo rows are not touched.
        execute("DELETE FROM Download WHERE id = ?", id);
    }
}
