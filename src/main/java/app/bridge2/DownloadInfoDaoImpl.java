package app.bridge2;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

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
        return (Integer) DBUtil.performBlocking(database, false, true, new DownloadDaoAction(workId, 4));
    }
}
