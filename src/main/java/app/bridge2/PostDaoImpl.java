/*
 * Implements PostDao over Room, with each method making one blocking DBUtil.performBlocking call
 * inside a transaction. Three insert adapters, each built with its own kind, serve the three
 * insert methods and return the new row ids. The progress, count and downloading updates and
 * updateError pass their work to action objects chosen by arguments, while the two thumbnail
 * updates carry their SQL inline. updatePostThumbnail reaches PostInfo through the Post row's
 * postInfoId, so the post must already be stored with that link.
 */
package app.bridge2;

import androidx.sqlite.SQLiteConnection;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import entity.DownloadPostInfoEntity;
import entity.PostEntity;
import entity.PostInfoEntity;

public final class PostDaoImpl implements PostDao {
    public final RoomDatabase database;
    /**
     * The adapters are created once and reused by every call of their insert method.
     */
    public final RecordInsertAdapter postInfoAdapter = new RecordInsertAdapter(3);
    public final RecordInsertAdapter downloadPostInfoAdapter = new RecordInsertAdapter(4);
    public final RecordInsertAdapter postAdapter = new RecordInsertAdapter(5);

    @Override
    public RoomDatabase getDb() {
        return database;
    }

    public PostDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public long insertPostInfo(PostInfoEntity postInfo) {
        return DBUtil.performBlocking(database, false, true, connection -> postInfoAdapter.insertAndReturnId(connection, postInfo));
    }

    @Override
    public long insertDownloadPostInfo(DownloadPostInfoEntity info) {
        return DBUtil.performBlocking(database, false, true, connection -> downloadPostInfoAdapter.insertAndReturnId(connection, info));
    }

    @Override
    public long insertPost(PostEntity post) {
        return DBUtil.performBlocking(database, false, true, connection -> postAdapter.insertAndReturnId(connection, post));
    }

    @Override
    public void updateProgress(int progress, long id) {
        // Uses the same action class as updateCountDownloaded; only the kind argument, 0 here and
        // 2 there, chooses what it writes.
        DBUtil.performBlocking(database, false, true, new DownloadPostCountUpdate(progress, id, 0));
    }

    @Override
    public void updateCountDownloaded(int count, long id) {
        DBUtil.performBlocking(database, false, true, new DownloadPostCountUpdate(count, id, 2));
    }

    @Override
    public void updateDownloading(boolean isDownloading, long id) {
        DBUtil.performBlocking(database, false, true, new DownloadPostFlagUpdate(isDownloading, id));
    }

    @Override
    public void updateError(String workId, String throwable) {
        // DownloadInfoDaoImpl.updateError uses the same action with kind 0; this one passes 1.
        DBUtil.performBlocking(database, false, true, new DownloadErrorUpdate(throwable, 1, workId, null));
    }

    /** The SQL of androidx.work.impl.model.g kind 3, which stays out of the build with its WorkManager arms. */
    @Override
    public void updateThumbnail(String thumbnailPath, long postInfoId) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE PostInfo SET thumbnailPath = ? WHERE id = ?");
            try {
                // A null path is written as NULL, which clears a stored thumbnail.
                if (thumbnailPath == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, thumbnailPath);
                }
                statement.bindLong(2, postInfoId);
                // If no PostInfo row has this id, nothing changes.
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void updatePostThumbnail(String thumbnailPath, long postId) {
        DBUtil.performBlocking(database, false, true, connection -> {
            // If no Post has this id, the subquery yields NULL and WHERE id = NULL matches no row,
            // so nothing updates. For example, post 7 with postInfoId 3 updates PostInfo row 3.
            SQLiteStatement statement = connection.prepare("UPDATE PostInfo SET thumbnailPath = ? WHERE id = (SELECT postInfoId FROM Post WHERE id = ?)");
            try {
                // This method binds the path without a null check, unlike updateThumbnail, because
                // the interface declares it non-null.
                statement.bindText(1, thumbnailPath);
                statement.bindLong(2, postId);
                statement.step();
            } finally {
                statement.close();
            }
            // The block must return a value for performBlocking, so it returns null.
            return null;
        });
    }

    /** The relation loaders of ActionDispatcher arm 19, which nothing builds; MediaTaskHolder.fetchPostInfo/fetchDownloadPostInfo hold them over its own row types. */
    public void loadPostInfos(SQLiteConnection connection, LongSparseArray map) {
        throw new UnsupportedOperationException("not in the source");
    }

    public void loadDownloadPostInfos(SQLiteConnection connection, LongSparseArray map) {
        throw new UnsupportedOperationException("not in the source");
    }
}
