/*
 * Supplies the insert SQL and the column binding for six tables, picked by a fixed table index:
 * Download, DownloadInfo, Media, PostInfo, DownloadPostInfo and Post. Room's EntityInsertAdapter
 * calls createQuery for the statement text and bind for each entity. Both methods must therefore
 * pick the same table for a given index, and bind must set the columns in the order the INSERT
 * lists them. Nullable fields become SQL NULL, booleans become 1 or 0, and enums are written as
 * their names.
 */
package app.bridge2;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import entity.DownloadEntity;
import entity.DownloadInfoEntity;
import entity.DownloadPostInfoEntity;
import entity.MediaEntity;
import entity.PostEntity;
import entity.PostInfoEntity;

public final class RecordInsertAdapter extends EntityInsertAdapter {
    /**
     * Both switch statements read this value. Because it is final, one adapter always pairs one
     * query with one binding.
     */
    public final int tableIndex;

    public RecordInsertAdapter(int tableIndex) {
        this.tableIndex = tableIndex;
    }

    public RecordInsertAdapter(Object obj, int tableIndex) {
        this.tableIndex = tableIndex;
    }

    /**
     * Casts obj to the entity class of the chosen table, so an entity from another table throws
     * ClassCastException before any column is bound. Parameter indexes start at 1 and follow the
     * column list of the matching createQuery string.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        String name;
        switch (this.tableIndex) {
            case 0:
                DownloadEntity entity = (DownloadEntity) obj;
                // Column 1 is the id. Through the nullif in the query, an entity with id 0 is
                // inserted with NULL there, while id 42 is inserted as 42.
                statement.bindLong(1, entity.id);
                if (entity.url == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.url);
                }
                if (entity.downloadId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.downloadId);
                }
                // dateCreated is always bound, because it has no null branch.
                statement.bindLong(4, entity.dateCreated);
                // The three link ids are boxed Longs, so each may be absent and stored as NULL. A
                // present value is unboxed with longValue.
                if (entity.downloadInfoId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.downloadInfoId.longValue());
                }
                if (entity.postInfoId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.postInfoId.longValue());
                }
                // Both branches return, so the case ends here and does not fall through into case
                // 1.
                if (entity.postId == null) {
                    statement.bindNull(7);
                    return;
                } else {
                    statement.bindLong(7, entity.postId.longValue());
                    return;
                }
            case 1:
                DownloadInfoEntity entity2 = (DownloadInfoEntity) obj;
                statement.bindLong(1, entity2.id);
                if (entity2.workerId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity2.workerId);
                }
                if (entity2.downloadId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity2.downloadId);
                }
                // This error goes through the shared error-code converter, while the
                // DownloadPostInfo error in case 4 is mapped inline.
                if (entity2.error == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, RoomTypeConverters.fromErrorCode(entity2.error));
                }
                if (entity2.throwable == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity2.throwable);
                }
                // Columns 6 to 10 are the five flags as 1 or 0, in the order of the DownloadInfo
                // column list.
                statement.bindLong(6, entity2.isDownloading ? 1L : 0L);
                statement.bindLong(7, entity2.isErrorShowed ? 1L : 0L);
                statement.bindLong(8, entity2.isErrorViewed ? 1L : 0L);
                statement.bindLong(9, entity2.isNeedAskOrChooseMedia ? 1L : 0L);
                statement.bindLong(10, entity2.isAlreadyDownloadMedia ? 1L : 0L);
                return;
            case 2:
                MediaEntity entity3 = (MediaEntity) obj;
                statement.bindLong(1, entity3.id);
                // postId is bound directly, with no null branch.
                statement.bindLong(2, entity3.postId);
                if (entity3.pinterestId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity3.pinterestId);
                }
                if (entity3.url == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity3.url);
                }
                if (entity3.uri == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity3.uri);
                }
                if (entity3.path == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity3.path);
                }
                // Enums are stored by name, chosen from the ordinal, so the branches follow the
                // enum's declaration order. Reordering or adding constants needs this mapping
                // changed too. Any other ordinal throws before column 7 or any later column is
                // bound.
                int ordinal = entity3.type.ordinal();
                if (ordinal == 0) {
                    name = "PHOTO";
                } else if (ordinal != 1) {
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity3.type);
                } else {
                    name = "VIDEO";
                }
                // For example, a MediaEntity whose type has ordinal 1 gets VIDEO in column 7.
                statement.bindText(7, name);
                statement.bindLong(8, entity3.width);
                statement.bindLong(9, entity3.height);
                if (entity3.downloadError == null) {
                    statement.bindNull(10);
                } else {
                    // Same ordinal-to-name rule. Ordinals 0 to 5 have names, and any other throws
                    // before columns 10 to 12 are bound.
                    switch (entity3.downloadError.ordinal()) {
                        case 0:
                            name = "UNKNOWN_ERROR";
                            break;
                        case 1:
                            name = "OUT_OF_MEMORY_ERROR";
                            break;
                        case 2:
                            name = "NO_MEDIA_ERROR";
                            break;
                        case 3:
                            name = "NO_DISC_SPACE_ERROR";
                            break;
                        case 4:
                            name = "SERVER_ERROR";
                            break;
                        case 5:
                            name = "DOWNLOAD_LOCATION_NOT_FOUND_ERROR";
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity3.downloadError);
                    }
                    statement.bindText(10, name);
                }
                if (entity3.throwable == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity3.throwable);
                }
                // position fills column 12, the last placeholder of the Media insert.
                statement.bindLong(12, entity3.position);
                return;
            case 3:
                PostInfoEntity entity4 = (PostInfoEntity) obj;
                statement.bindLong(1, entity4.id);
                if (entity4.url == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity4.url);
                }
                if (entity4.username == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity4.username);
                }
                if (entity4.caption == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity4.caption);
                }
                if (entity4.thumbnailPath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity4.thumbnailPath);
                }
                // PostInfo types map ordinals 0 to 4 onto five names. Ordinal 5 or higher throws
                // after columns 1 to 5 are bound, leaving column 6 unset.
                int ordinal2 = entity4.type.ordinal();
                if (ordinal2 == 0) {
                    name = "PHOTO";
                } else if (ordinal2 == 1) {
                    name = "VIDEO";
                } else if (ordinal2 == 2) {
                    name = "CAROUSEL";
                } else if (ordinal2 == 3) {
                    name = "STORIES";
                } else if (ordinal2 == 4) {
                    name = "UNKNOWN";
                } else {
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity4.type);
                }
                statement.bindText(6, name);
                return;
            case 4:
                DownloadPostInfoEntity entity5 = (DownloadPostInfoEntity) obj;
                statement.bindLong(1, entity5.id);
                if (entity5.downloadId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity5.downloadId);
                }
                if (entity5.workerId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity5.workerId);
                }
                // The three counters take columns 4 to 6 as longs, and the three flags follow as 1
                // or 0 in columns 7 to 9.
                statement.bindLong(4, entity5.countMedia);
                statement.bindLong(5, entity5.countDownloadedMedia);
                statement.bindLong(6, entity5.progress);
                statement.bindLong(7, entity5.isDownloading ? 1L : 0L);
                statement.bindLong(8, entity5.isErrorShowed ? 1L : 0L);
                statement.bindLong(9, entity5.isErrorViewed ? 1L : 0L);
                if (entity5.error == null) {
                    statement.bindNull(10);
                } else {
                    // Only ordinal 0 has a name here. A non-null error with any other ordinal
                    // throws after columns 1 to 9 are bound.
                    if (entity5.error.ordinal() != 0) {
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity5.error);
                    }
                    statement.bindText(10, "UNKNOWN_ERROR");
                }
                if (entity5.throwable == null) {
                    statement.bindNull(11);
                    return;
                } else {
                    statement.bindText(11, entity5.throwable);
                    return;
                }
            default:
                // Any tableIndex outside 0 to 4 treats obj as a PostEntity, which matches the Post
                // insert in createQuery's default.
                PostEntity entity6 = (PostEntity) obj;
                statement.bindLong(1, entity6.id);
                statement.bindLong(2, entity6.postInfoId);
                // Post holds only its id and two link ids, bound in columns 2 and 3.
                statement.bindLong(3, entity6.downloadPostInfoId);
                return;
        }
    }

    /**
     * Returns the INSERT text for the table index that bind also uses. Each statement uses INSERT
     * OR ABORT, so a constraint conflict such as a duplicate key aborts that statement with an
     * error instead of replacing the row. Every id placeholder is wrapped in nullif(?, 0), so an
     * id of 0 from bind becomes NULL.
     */
    @Override
    public final String createQuery() {
        switch (this.tableIndex) {
            case 0:
                // Seven placeholders, matching the seven columns bound in case 0 of bind.
                return "INSERT OR ABORT INTO `Download` (`id`,`url`,`downloadId`,`dateCreated`,`downloadInfoId`,`postInfoId`,`postId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 1:
                // Ten placeholders, where columns 6 to 10 receive the DownloadInfo flags as 1 or
                // 0.
                return "INSERT OR ABORT INTO `DownloadInfo` (`id`,`workerId`,`downloadId`,`error`,`throwable`,`isDownloading`,`isErrorShowed`,`isErrorViewed`,`isNeedAskOrChooseMedia`,`isAlreadyDownloadMedia`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 2:
                // Twelve placeholders, where type and downloadError receive the enum names bound
                // in case 2.
                return "INSERT OR ABORT INTO `Media` (`id`,`postId`,`pinterestId`,`url`,`uri`,`path`,`type`,`width`,`height`,`downloadError`,`throwable`,`position`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // Six placeholders, the last taking the PostInfo type name.
                return "INSERT OR ABORT INTO `PostInfo` (`id`,`url`,`username`,`caption`,`thumbnailPath`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `DownloadPostInfo` (`id`,`downloadId`,`workerId`,`countMedia`,`countDownloadedMedia`,`progress`,`isDownloading`,`isErrorShowed`,`isErrorViewed`,`error`,`throwable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            default:
                // The default also covers any index above 4 or below 0, which matches bind's
                // default.
                return "INSERT OR ABORT INTO `Post` (`id`,`postInfoId`,`downloadPostInfoId`) VALUES (nullif(?, 0),?,?)";
        }
    }
}
