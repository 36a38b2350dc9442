/*
 * Supplies AppDatabase's concrete parts: each DAO is created on first request and then reused,
 * SchemaOpenDelegate runs on open, and one list of six table names drives both change tracking and
 * clearing. A table added to the schema must be added to both lists.
 */
package ru.zendetec.pinterest.downloader.core.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import app.bridge2.DownloadDao;
import app.bridge2.DownloadDaoImpl;
import app.bridge2.DownloadInfoDao;
import app.bridge2.DownloadInfoDaoImpl;
import app.bridge2.MediaDao;
import app.bridge2.MediaDaoImpl;
import app.bridge2.PostDao;
import app.bridge2.PostDaoImpl;
import app.database.schema.SchemaOpenDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;

/** What Room's annotation processor would generate for AppDatabase; Room.databaseBuilder finds it by name. */
public final class AppDatabase_Impl extends AppDatabase {
    public static int staticState;

    /**
     * LazyKt.lazy is synchronized by default, so concurrent first calls still build a single DAO
     * per database.
     */
    private final Lazy<DownloadDao> downloadDao = LazyKt.lazy(() -> new DownloadDaoImpl(this));
    private final Lazy<DownloadInfoDao> downloadInfoDao = LazyKt.lazy(() -> new DownloadInfoDaoImpl(this));
    private final Lazy<PostDao> postDao = LazyKt.lazy(() -> new PostDaoImpl(this));
    private final Lazy<MediaDao> mediaDao = LazyKt.lazy(() -> new MediaDaoImpl(this));

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        // Room calls this when opening the database; a new delegate is made for each call.
        return new SchemaOpenDelegate(this);
    }

    /** SchemaOpenDelegate.onOpen calls this: the tracker set-up of RoomDatabase is protected. */
    public void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers are told of writes only to the tables named here; a table left out would
        // trigger no refresh.
        return new InvalidationTracker(this, "Post", "Media", "Download", "DownloadInfo", "DownloadPostInfo", "PostInfo");
    }

    @Override
    public void clearAllTables() {
        // Uses the same six tables as the tracker, so clearing covers every tracked table.
        performClear(true, "Post", "Media", "Download", "DownloadInfo", "DownloadPostInfo", "PostInfo");
    }

    @Override
    public DownloadDao downloadDao() {
        // The first call builds the DAO with this database; later calls return that same instance.
        return downloadDao.getValue();
    }

    @Override
    public DownloadInfoDao downloadInfoDao() {
        return downloadInfoDao.getValue();
    }

    @Override
    public PostDao postDao() {
        return postDao.getValue();
    }

    @Override
    public MediaDao mediaDao() {
        return mediaDao.getValue();
    }
}
