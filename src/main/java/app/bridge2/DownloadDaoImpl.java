package app.bridge2;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import entity.DownloadEntity;

import java.util.ArrayList;
import java.util.List;

import org.zaldetra.sdk.regulation.impl.DownloadDaoAction;

public final class DownloadDaoImpl implements DownloadDao {
    public final RoomDatabase database;
    public final RecordInsertAdapter insertAdapter = new RecordInsertAdapter(0);

    public DownloadDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public long insert(DownloadEntity download) {
        return DBUtil.performBlocking(database, false, true, connection -> insertAdapter.insertAndReturnId(connection, download));
    }

    @Override
    public List<DownloadEntity> getByWorkId(String workId) {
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
                    list.add(new DownloadEntity(statement.getLong(id), statement.getText(url), statement.getText(downloadId), statement.getLong(dateCreated),
                            statement.isNull(downloadInfoId) ? null : statement.getLong(downloadInfoId),
                            statement.isNull(postInfoId) ? null : statement.getLong(postInfoId),
                            statement.isNull(postId) ? null : statement.getLong(postId)));
                }
                return list;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void updatePost(long postInfoId, long postId, long id) {
        DBUtil.performBlocking(database, false, true, new DownloadPostUpdate(postInfoId, postId, id));
    }

    @Override
    public int deleteByWorkId(String workId) {
        return (Integer) DBUtil.performBlocking(database, false, true, new DownloadDaoAction(workId, 2));
    }
}
