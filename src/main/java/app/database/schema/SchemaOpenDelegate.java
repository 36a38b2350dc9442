/*
 * Describes a fixed SQLite schema of six tables to the Room runtime, and builds, checks and opens
 * it. Room calls createAllTables on a new database, which also writes the identity hash into
 * room_master_table. onValidateSchema builds the expected TableInfo of each table and compares it
 * with what TableInfo.read finds on the connection, stopping at the first mismatch. onOpen turns
 * on foreign keys and starts invalidation tracking through the held database object, and
 * onPreMigrate strips FTS sync triggers before migrations run. The CREATE statements and the
 * validation expectations describe the same schema, so they must be changed together.
 */
package app.database.schema;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase_Impl;

public final class SchemaOpenDelegate extends RoomOpenDelegate {
    /**
     * Held only so onOpen can start invalidation tracking on it.
     */
    public final AppDatabase_Impl database;

    public SchemaOpenDelegate(AppDatabase_Impl database) {
        // Passes schema version 4 and two identity hashes to Room. The first string is the same
        // literal that createAllTables writes into room_master_table, and Room compares the stored
        // value with it on open, so the two must stay identical.
        super(4, "bb187d64731db8a625bac7376aa4708b", "5796b60b21dec94aa40796f828af4aa3");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Every statement uses IF NOT EXISTS, so running this against a file that already holds
        // some of these tables leaves them as they are rather than failing or altering them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Post` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postInfoId` INTEGER NOT NULL, `downloadPostInfoId` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postId` INTEGER NOT NULL, `pinterestId` TEXT NOT NULL, `url` TEXT NOT NULL, `uri` TEXT, `path` TEXT, `type` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `downloadError` TEXT, `throwable` TEXT, `position` INTEGER NOT NULL)");
        // Non-unique index, so several Media rows may share a postId and pinterestId pair;
        // onValidateSchema expects this exact name, uniqueness flag and column order.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Media_postId_pinterestId` ON `Media` (`postId`, `pinterestId`)");
        // Download is created before DownloadInfo and PostInfo even though it references them;
        // SQLite checks foreign keys only when rows change, not when a table is defined, so this
        // order is accepted. Each reference column is nullable and is set to NULL when the
        // referenced row is deleted, but only while foreign keys are enabled on the connection.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `downloadId` TEXT NOT NULL, `dateCreated` INTEGER NOT NULL, `downloadInfoId` INTEGER, `postInfoId` INTEGER, `postId` INTEGER, FOREIGN KEY(`downloadInfoId`) REFERENCES `DownloadInfo`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`postInfoId`) REFERENCES `PostInfo`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`postId`) REFERENCES `Post`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        // SQLite treats NULLs as distinct in a unique index, so two rows such as (downloadInfoId
        // 1, postInfoId NULL, postId 5) may both exist; uniqueness is enforced only among rows
        // whose three columns are all non-null.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Download_downloadInfoId_postInfoId_postId` ON `Download` (`downloadInfoId`, `postInfoId`, `postId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DownloadInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workerId` TEXT NOT NULL, `downloadId` TEXT NOT NULL, `error` TEXT, `throwable` TEXT, `isDownloading` INTEGER NOT NULL, `isErrorShowed` INTEGER NOT NULL, `isErrorViewed` INTEGER NOT NULL, `isNeedAskOrChooseMedia` INTEGER NOT NULL, `isAlreadyDownloadMedia` INTEGER NOT NULL)");
        // progress is the only column with a DEFAULT; onValidateSchema expects that default as the
        // text "0", so changing it here alone would make validation fail.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DownloadPostInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadId` TEXT NOT NULL, `workerId` TEXT NOT NULL, `countMedia` INTEGER NOT NULL, `countDownloadedMedia` INTEGER NOT NULL, `progress` INTEGER NOT NULL DEFAULT 0, `isDownloading` INTEGER NOT NULL, `isErrorShowed` INTEGER NOT NULL, `isErrorViewed` INTEGER NOT NULL, `error` TEXT, `throwable` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PostInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `username` TEXT NOT NULL, `caption` TEXT NOT NULL, `thumbnailPath` TEXT, `type` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE against the fixed primary key 42 keeps a single row, so running this
        // again overwrites the stored hash instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb187d64731db8a625bac7376aa4708b')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Drops the six entity tables in the order they were created; SQLite removes each table's
        // indexes with it, and room_master_table is left in place, so the stored identity hash
        // survives.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Post`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Media`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Download`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DownloadInfo`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DownloadPostInfo`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PostInfo`");
    }

    /**
     * Left empty, so no statements run after createAllTables on a new database.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Reads a static field of the database class; the value itself is not used.
        int staticState = AppDatabase_Impl.staticState;
        // Hands the open connection to the held database object to set up Room's invalidation
        // tracking, which lets observers learn when these tables change.
        this.database.initInvalidationTracker(connection);
    }

    /**
     * Left empty, so no step runs here after a migration.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Removes the triggers Room uses to keep FTS tables in sync, so migration statements run
        // without them; none of the tables created above is an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Checks the tables in the order Post, Media, Download, DownloadInfo, DownloadPostInfo,
     * PostInfo and returns at the first one that differs, so a failure report names only that
     * table even if later ones also differ.
     */
    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsPost = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, declared type, not-null flag, position in the primary key (1
        // for id, 0 for every other column) and default value; each must match what SQLite reports
        // for the live table.
        _columnsPost.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("postInfoId", new TableInfo.Column("postInfoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("downloadPostInfoId", new TableInfo.Column("downloadPostInfoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Post declares no foreign keys or indexes, so empty sets are expected, and a live table
        // that had either would not compare equal.
        final Set<TableInfo.ForeignKey> _foreignKeysPost = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPost = new TableInfo("Post", _columnsPost, _foreignKeysPost, _indicesPost);
        // TableInfo.read queries the connection for the table's actual columns, foreign keys and
        // indexes; this is the side compared against the expectation built above.
        final TableInfo _existingPost = TableInfo.read(connection, "Post");
        if (!_infoPost.equals(_existingPost)) {
            // The failure message carries both descriptions so the differing column, key or index
            // can be seen; the class name in it is only text.
            return new ValidationResult(false, "Post(ru.zendetec.pinterest.downloader.core.data.database.entity.Post).\n"
                    + " Expected:\n" + _infoPost + "\n"
                    + " Found:\n" + _existingPost);
        }
        final Map<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(12);
        _columnsMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("pinterestId", new TableInfo.Column("pinterestId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("downloadError", new TableInfo.Column("downloadError", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("throwable", new TableInfo.Column("throwable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders; false and the two ASC
        // entries mirror the CREATE INDEX statement, which gives no order and so defaults to
        // ascending.
        _indicesMedia.add(new TableInfo.Index("index_Media_postId_pinterestId", false, Arrays.asList("postId", "pinterestId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMedia = new TableInfo("Media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(connection, "Media");
        if (!_infoMedia.equals(_existingMedia)) {
            return new ValidationResult(false, "Media(ru.zendetec.pinterest.downloader.core.data.database.entity.Media).\n"
                    + " Expected:\n" + _infoMedia + "\n"
                    + " Found:\n" + _existingMedia);
        }
        final Map<String, TableInfo.Column> _columnsDownload = new HashMap<String, TableInfo.Column>(7);
        _columnsDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("downloadId", new TableInfo.Column("downloadId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("downloadInfoId", new TableInfo.Column("downloadInfoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("postInfoId", new TableInfo.Column("postInfoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("postId", new TableInfo.Column("postId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDownload = new HashSet<TableInfo.ForeignKey>(3);
        // Foreign key arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns; the three entries mirror the FOREIGN KEY clauses of the
        // Download CREATE statement.
        _foreignKeysDownload.add(new TableInfo.ForeignKey("DownloadInfo", "SET NULL", "NO ACTION", Arrays.asList("downloadInfoId"), Arrays.asList("id")));
        _foreignKeysDownload.add(new TableInfo.ForeignKey("PostInfo", "SET NULL", "NO ACTION", Arrays.asList("postInfoId"), Arrays.asList("id")));
        _foreignKeysDownload.add(new TableInfo.ForeignKey("Post", "SET NULL", "NO ACTION", Arrays.asList("postId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesDownload = new HashSet<TableInfo.Index>(1);
        // true here matches the UNIQUE keyword of the Download index; a difference in that flag
        // alone fails validation.
        _indicesDownload.add(new TableInfo.Index("index_Download_downloadInfoId_postInfoId_postId", true, Arrays.asList("downloadInfoId", "postInfoId", "postId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoDownload = new TableInfo("Download", _columnsDownload, _foreignKeysDownload, _indicesDownload);
        final TableInfo _existingDownload = TableInfo.read(connection, "Download");
        if (!_infoDownload.equals(_existingDownload)) {
            return new ValidationResult(false, "Download(ru.zendetec.pinterest.downloader.core.data.database.entity.Download).\n"
                    + " Expected:\n" + _infoDownload + "\n"
                    + " Found:\n" + _existingDownload);
        }
        // DownloadInfo and DownloadPostInfo share several column names, but each map is compared
        // only with its own table, so a change to one does not affect the other.
        final Map<String, TableInfo.Column> _columnsDownloadInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsDownloadInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("workerId", new TableInfo.Column("workerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("downloadId", new TableInfo.Column("downloadId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("throwable", new TableInfo.Column("throwable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("isDownloading", new TableInfo.Column("isDownloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("isErrorShowed", new TableInfo.Column("isErrorShowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("isErrorViewed", new TableInfo.Column("isErrorViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("isNeedAskOrChooseMedia", new TableInfo.Column("isNeedAskOrChooseMedia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("isAlreadyDownloadMedia", new TableInfo.Column("isAlreadyDownloadMedia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDownloadInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDownloadInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadInfo = new TableInfo("DownloadInfo", _columnsDownloadInfo, _foreignKeysDownloadInfo, _indicesDownloadInfo);
        final TableInfo _existingDownloadInfo = TableInfo.read(connection, "DownloadInfo");
        if (!_infoDownloadInfo.equals(_existingDownloadInfo)) {
            return new ValidationResult(false, "DownloadInfo(ru.zendetec.pinterest.downloader.core.data.database.entity.DownloadInfo).\n"
                    + " Expected:\n" + _infoDownloadInfo + "\n"
                    + " Found:\n" + _existingDownloadInfo);
        }
        final Map<String, TableInfo.Column> _columnsDownloadPostInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsDownloadPostInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadPostInfo.put("downloadId", new TableInfo.Column("downloadId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadPostInfo.put("workerId", new TableInfo.Column("workerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadPostInfo.put("countMedia", new TableInfo.Column("countMedia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadPostInfo.put("countDownloadedMedia", new TableInfo.Column("countDownloadedMedia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the SQL text "0", matching DEFAULT 0 in the CREATE statement;
        // every other column passes null, meaning no default.
        _columnsDownloadPostInfo.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadPostInfo.put("isDownloading", new TableInfo.Column("isDownloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadPostInfo.put("isErrorShowed", new TableInfo.Column("isErrorShowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadPostInfo.put("isErrorViewed", new TableInfo.Column("isErrorViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadPostInfo.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadPostInfo.put("throwable", new TableInfo.Column("throwable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDownloadPostInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDownloadPostInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadPostInfo = new TableInfo("DownloadPostInfo", _columnsDownloadPostInfo, _foreignKeysDownloadPostInfo, _indicesDownloadPostInfo);
        final TableInfo _existingDownloadPostInfo = TableInfo.read(connection, "DownloadPostInfo");
        if (!_infoDownloadPostInfo.equals(_existingDownloadPostInfo)) {
            return new ValidationResult(false, "DownloadPostInfo(ru.zendetec.pinterest.downloader.core.data.database.entity.DownloadPostInfo).\n"
                    + " Expected:\n" + _infoDownloadPostInfo + "\n"
                    + " Found:\n" + _existingDownloadPostInfo);
        }
        final Map<String, TableInfo.Column> _columnsPostInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsPostInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostInfo.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostInfo.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostInfo.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostInfo.put("thumbnailPath", new TableInfo.Column("thumbnailPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostInfo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPostInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPostInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostInfo = new TableInfo("PostInfo", _columnsPostInfo, _foreignKeysPostInfo, _indicesPostInfo);
        final TableInfo _existingPostInfo = TableInfo.read(connection, "PostInfo");
        if (!_infoPostInfo.equals(_existingPostInfo)) {
            return new ValidationResult(false, "PostInfo(ru.zendetec.pinterest.downloader.core.data.database.entity.PostInfo).\n"
                    + " Expected:\n" + _infoPostInfo + "\n"
                    + " Found:\n" + _existingPostInfo);
        }
        // Reached only when all six tables match, and a null message goes with success.
        return new ValidationResult(true, null);
    }
}
