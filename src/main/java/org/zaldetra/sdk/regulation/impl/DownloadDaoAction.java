/*
 * Packs several small per-id actions behind one Function1, chosen by the kind field and all
 * working on the stored downloadId string. Kind 0 hands the id and a JsonObjectBuilder to
 * IabConsentImpl.fillJson, and kind 1 merges the id with a string argument. Kinds 2 to 6 take an
 * SQLiteConnection and run one prepared delete or update keyed by downloadId. Any other kind
 * queries the Media table and turns each row into a MediaEntity. Each SQL branch binds NULL for a
 * null id and closes its statement on both the normal and the failing path.
 */
package org.zaldetra.sdk.regulation.impl;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObjectBuilder;

import strings.StringChecks;

import app.bridge2.MediaDaoImpl;

import entity.MediaEntity;
import model.MediaType;

public final class DownloadDaoAction implements Function1 {
    // Selects which action invoke performs.
    public final int kind;
    /**
     * Bound as the SQL parameter in every database branch and used as plain input in kinds 0 and
     * 1; the SQL branches accept null and bind NULL for it.
     */
    public final String downloadId;

    /**
     * Kinds 0 to 6 each have their own case; any other value falls through to the Media query in
     * the default branch.
     */
    public DownloadDaoAction(String downloadId, int i) {
        this.kind = i;
        this.downloadId = downloadId;
    }

    /**
     * The dao argument is not stored; kind 7 reaches the default branch and, since it is not 8,
     * queries Media by pinterestId.
     */
    public DownloadDaoAction(MediaDaoImpl dao, String str) {
        this.kind = 7;
        this.downloadId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.downloadId;
        // The argument type depends on kind: a JsonObjectBuilder for 0, a String for 1 and an
        // SQLiteConnection otherwise, so a mismatched argument fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return IabConsentImpl.fillJson(str, (JsonObjectBuilder) obj);
            case 1:
                String part = (String) obj;
                // If StringChecks.matches accepts part, the longer of part and the id is returned,
                // ties going to part; otherwise part is appended, e.g. id "ab" and an unmatched
                // part "cd" give "abcd".
                return StringChecks.matches(part) ? part.length() >= str.length() ? part : str : str.concat(part);
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // The result is the changed-row count read from the connection after step, so 0
                // means no Download row had this id.
                SQLiteStatement statement = connection.prepare("DELETE FROM Download WHERE downloadId = ?");
                try {
                    // In SQL, = never matches NULL, so a null id deletes nothing and the count is
                    // 0.
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Kinds 3 and 4 run this same delete against DownloadInfo and report the
                // changed-row count the same way.
                SQLiteStatement statement = connection.prepare("DELETE FROM DownloadInfo WHERE downloadId = ?");
                try {
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("DELETE FROM DownloadInfo WHERE downloadId = ?");
                try {
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            case 5: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE DownloadInfo SET isAlreadyDownloadMedia = ? WHERE downloadId = ?");
                try {
                    // The flag is always true, so the column is set to 1; this branch returns null
                    // rather than a row count.
                    boolean flag = true;
                    statement.bindLong(1, flag ? 1L : 0L);
                    if (str == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, str);
                    }
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            case 6: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE DownloadInfo SET isNeedAskOrChooseMedia = ? WHERE downloadId = ?");
                try {
                    // As in kind 5, the column is always set to 1 and the branch returns null.
                    boolean flag = true;
                    statement.bindLong(1, flag ? 1L : 0L);
                    if (str == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, str);
                    }
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Kind 8 filters on postId; kind 7 and any other unmatched kind filter on
                // pinterestId.
                SQLiteStatement statement = connection.prepare(this.kind == 8 ? "SELECT * FROM Media WHERE postId = ?" : "SELECT * FROM Media WHERE pinterestId = ?");
                try {
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    // Indexes are resolved by name once, before stepping; a missing column throws
                    // before any row is read.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int postIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postId");
                    int pinterestIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinterestId");
                    int urlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int uriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
                    int pathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                    int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int widthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "width");
                    int heightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "height");
                    int downloadErrorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadError");
                    int throwableColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "throwable");
                    int positionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                    ArrayList arrayList = new ArrayList();
                    // Each step yields one row and the loop ends when step reports none left, so
                    // an empty result gives an empty list.
                    while (statement.step()) {
                        long id = statement.getLong(idColumn);
                        long postId = statement.getLong(postIdColumn);
                        String pinterestId = statement.isNull(pinterestIdColumn) ? null : statement.getText(pinterestIdColumn);
                        String url = statement.isNull(urlColumn) ? null : statement.getText(urlColumn);
                        String uri = statement.isNull(uriColumn) ? null : statement.getText(uriColumn);
                        String path = statement.isNull(pathColumn) ? null : statement.getText(pathColumn);
                        // type is read without a null check, unlike the nullable text columns
                        // above.
                        String type = statement.getText(typeColumn);
                        // Maps the stored type name back to the enum constant.
                        MediaType mediaType = MediaType.PHOTO;
                        if (!type.equals("PHOTO")) {
                            if (type.equals("VIDEO")) {
                                mediaType = MediaType.VIDEO;
                            } else {
                                // Any name other than PHOTO or VIDEO aborts the whole query; the
                                // catch below closes the statement and rethrows.
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(type));
                            }
                        }
                        arrayList.add(new MediaEntity(id, postId, pinterestId, url, uri, path, mediaType, (int) statement.getLong(widthColumn), (int) statement.getLong(heightColumn), statement.isNull(downloadErrorColumn) ? null : MediaDaoImpl.toDownloadError(statement.getText(downloadErrorColumn)), statement.isNull(throwableColumn) ? null : statement.getText(throwableColumn), (int) statement.getLong(positionColumn)));
                    }
                    // Closed here on success because the catch only runs on failure and this
                    // branch has no finally.
                    statement.close();
                    return arrayList;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
        }
    }
}
