/*
 * Runs a raw query on a SQLite connection and builds one DownloadRecord for each row, joining each
 * Post row to its PostInfo and DownloadPostInfo. It first steps through every row, collecting the
 * posts and the related ids. The dao of the DownloadPagingSource then loads each kind of related
 * row in one call per map. The records are then paired up in row order.
 */
package util;

import androidx.collection.LongSparseArray;
import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.bridge2.DownloadPagingSource;
import app.bridge2.MediaTaskHolder;
import app.relations.DownloadRecord;

import entity.DownloadPostInfoEntity;
import entity.PostEntity;
import entity.PostInfoEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Reads the rows of a query on a connection; kind picks the query's owner. */
public final class DownloadPostStatKey implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object query;

    public DownloadPostStatKey(int kind, Object owner, Object query) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 19: a page of Post rows, each with its PostInfo and DownloadPostInfo.
        SQLiteConnection connection = (SQLiteConnection) obj;
        // owner must be a DownloadPagingSource and query a RoomRawQuery; any other type throws
        // ClassCastException.
        MediaTaskHolder dao = ((DownloadPagingSource) owner).dao;
        RoomRawQuery rawQuery = (RoomRawQuery) query;
        SQLiteStatement statement = connection.prepare(rawQuery.getSql());
        try {
            // Arguments are bound before the column lookups and before stepping.
            rawQuery.getBindingFunction().invoke(statement);
            // Throws if the result lacks any of these three columns.
            int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int postInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postInfoId");
            int downloadPostInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadPostInfoId");
            List<PostEntity> posts = new ArrayList<>();
            LongSparseArray<PostInfoEntity> infos = new LongSparseArray<>();
            LongSparseArray<DownloadPostInfoEntity> states = new LongSparseArray<>();
            while (statement.step()) {
                PostEntity post = new PostEntity(statement.getLong(id), statement.getLong(postInfoId), statement.getLong(downloadPostInfoId));
                posts.add(post);
                // Ids are registered with null values so that the fetch calls know which rows to
                // load; a repeated id collapses to one key.
                infos.put(post.postInfoId, null);
                states.put(post.downloadPostInfoId, null);
            }
            // The related rows are loaded only after stepping ends, once every needed id is known.
            dao.fetchPostInfo(connection, infos);
            dao.fetchDownloadPostInfo(connection, states);
            List<DownloadRecord> rows = new ArrayList<>();
            for (PostEntity post : posts) {
                // Records keep the query's row order, and posts with the same postInfoId share one
                // PostInfoEntity.
                rows.add(new DownloadRecord(post, infos.get(post.postInfoId), states.get(post.downloadPostInfoId)));
            }
            return rows;
        } finally {
            // The statement is closed even when binding, a column lookup or a fetch throws.
            statement.close();
        }
    }
}
