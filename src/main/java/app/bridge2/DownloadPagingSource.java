/*
 * A Room limit-offset paging source that overrides only how a page's rows are turned into results.
 */
package app.bridge2;

import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import util.DownloadPostStatKey;

public final class DownloadPagingSource extends LimitOffsetPagingSource {
    public final MediaTaskHolder dao;

    public DownloadPagingSource(MediaTaskHolder mediaTaskHolder, RoomRawQuery query, RoomDatabase database, String... tables) {
        super(query, database, tables);
        this.dao = mediaTaskHolder;
    }

    @Override
    public final Object convertRows(RoomRawQuery query, int i, Continuation continuation) {
        DownloadPostStatKey key = new DownloadPostStatKey(19, this, query);
        MediaTaskHolder dao = this.dao;
        // Row conversion runs as a suspending database call on dao.process, with the read-only
        // flag set and no transaction. dao.process must be a RoomDatabase, or this cast throws.
        return DBUtil.performSuspending((RoomDatabase) dao.process, true, false, key, continuation);
    }
}
