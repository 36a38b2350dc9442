package app.bridge2;

import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;

import app.errorcodes.SaveErrorCode;
import app.media3.LocalMedia;
import app.media3.LocalMediaResource;

import entity.MediaEntity;

import java.util.ArrayList;
import java.util.List;

import org.zaldetra.sdk.regulation.impl.DownloadDaoAction;

public final class MediaDaoImpl implements MediaDao {
    public final RoomDatabase database;
    public final RecordInsertAdapter insertAdapter = new RecordInsertAdapter(2);

    public MediaDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /** Media.downloadError is stored by name; an unknown name fails the whole query. */
    public static SaveErrorCode toDownloadError(String value) {
        // This is a linear scan over the constants. A null value matches no name and also throws,
        // so getByPostId calls it only for non-null columns.
        for (SaveErrorCode code : SaveErrorCode.values()) {
            if (code.name().equals(value)) {
                return code;
            }
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }

    @Override
    public RoomDatabase getDb() {
        return database;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<MediaRecord> getByRecord(String workId) {
        List<MediaRecord> list = new java.util.ArrayList<>();
        // The cast requires the database to be an AppDatabase; any other RoomDatabase throws
        // ClassCastException.
        for (app.relations.DownloadRecordWithMedia row : ((ru.zendetec.pinterest.downloader.core.data.database.AppDatabase) database).downloadDao().getRecordsByWorkId(workId)) {
            // A row with no record adds no media.
            if (row.getRecord() == null) continue;
            // Each record makes its own read-only call, keyed by the record id as text, so N
            // records cost N queries. Results keep the record order and then the order the action
            // returns.
            for (MediaEntity media : (List<MediaEntity>) DBUtil.performBlocking(database, true, false, new DownloadDaoAction(String.valueOf(row.getRecord().getIds().id), 8))) {
                list.add(new MediaRecord(media, row.getRecord()));
            }
        }
        return list;
    }

    @Override
    public long insert(MediaEntity media) {
        return DBUtil.performBlocking(database, false, true, connection -> insertAdapter.insertAndReturnId(connection, media));
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<MediaEntity> getByPinterestId(String pinterestId) {
        return (List<MediaEntity>) DBUtil.performBlocking(database, true, false, new DownloadDaoAction(this, pinterestId));
    }

    @Override
    public List<LocalMedia> getByPostId(long postId) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            // ORDER BY position gives the order the viewer shows.
            SQLiteStatement s = connection.prepare("SELECT id, uri, path, downloadError, throwable, type FROM Media WHERE postId = ? ORDER BY position");
            try {
                s.bindLong(1, postId);
                List<LocalMedia> list = new ArrayList<>();
                while (s.step()) {
                    // A null uri gives no resource at all, while a null path alone still keeps the
                    // uri. Only the exact type text "VIDEO" marks a video; any other type text
                    // reads as not a video.
                    list.add(new LocalMedia(s.getLong(0), s.isNull(1) ? null : new LocalMediaResource(s.getText(1), s.isNull(2) ? null : s.getText(2)),
                            s.isNull(3) ? null : toDownloadError(s.getText(3)), s.isNull(4) ? null : s.getText(4), s.getText(5).equals("VIDEO")));
                }
                return list;
            } finally {
                s.close();
            }
        });
    }

    @Override
    public int deleteById(long id) {
        return DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement s = connection.prepare("DELETE FROM Media WHERE id = ?");
            try {
                s.bindLong(1, id);
                s.step();
            } finally {
                s.close();
            }
            // The count is read after the statement closes but still on the same connection, so it
            // reports the rows this delete changed: 1 when the id existed and 0 when it did not.
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        });
    }

    @Override
    public DownloadPagingSource getPosts() {
        // Each call builds a new source, since a paging source is not reused once its data is
        // invalidated.
        return new DownloadPagingSource(new MediaTaskHolder(database), new RoomRawQuery("SELECT * FROM Post ORDER BY id DESC"), database, "DownloadPostInfo", "Post", "PostInfo");
    }
}
