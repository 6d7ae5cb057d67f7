/*
 * Gives Room the schema of a version-1 database with two tables, songList and custom_playlist, and
 * tells it how to create them, drop them and check an existing file against the expected layout.
 * createAllTables stores the first hash passed to the superclass in room_master_table, and Room
 * compares the stored hash with the expected one when it opens the database. onValidateSchema
 * compares each table's live layout with a hard-coded TableInfo and stops at the first table that
 * differs. On each open, the delegate passes the connection to the owning MusicDatabase_Impl so it
 * can start invalidation tracking.
 */
package app.room;

import com.raldeza.player.data.room.MusicDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomOpenDelegate;

import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class MusicDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Owning database; onOpen uses it to start invalidation tracking on each connection that is
     * opened.
     */
    public final MusicDatabase_Impl database;

    public MusicDatabaseOpenDelegate(MusicDatabase_Impl musicDatabase_Impl) {
        // Schema version 1 and two hash strings; the first must match the identity_hash value
        // inserted in createAllTables.
        super(1, "f79c02d8af597f680a398c817e0b9515", "1439642a74c24221c93ba29fe1e83c45");
        this.database = musicDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection db) {
        // mediaId is the primary key, so each song's mediaId is unique in this table.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `songList` (`isOffline` INTEGER NOT NULL, `mediaId` TEXT NOT NULL, `title` TEXT NOT NULL, `artistId` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumId` TEXT NOT NULL, `albumName` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `duration` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `releaseDate` TEXT NOT NULL, PRIMARY KEY(`mediaId`))");
        // songs is kept as TEXT; PlaylistQuery turns it back into a list through
        // SongListConverter.fromJson.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `custom_playlist` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `songs` TEXT NOT NULL, `type` TEXT NOT NULL, `lastPlayTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 with INSERT OR REPLACE keeps a single identity row, which is
        // overwritten rather than duplicated if this runs again.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f79c02d8af597f680a398c817e0b9515')");
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        // Expected songList shape: the key position is 1 only for mediaId, the primary-key
        // column. Every column is NOT NULL, and the table has no foreign keys or indices.
        HashMap hashMap = new HashMap(12);
        hashMap.put("isOffline", new TableInfo.Column("isOffline", "INTEGER", true, 0, null, 1));
        hashMap.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, 1));
        hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap.put("artistId", new TableInfo.Column("artistId", "TEXT", true, 0, null, 1));
        hashMap.put("artistName", new TableInfo.Column("artistName", "TEXT", true, 0, null, 1));
        hashMap.put("albumId", new TableInfo.Column("albumId", "TEXT", true, 0, null, 1));
        hashMap.put("albumName", new TableInfo.Column("albumName", "TEXT", true, 0, null, 1));
        hashMap.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, 1));
        hashMap.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        hashMap.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        hashMap.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
        hashMap.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", true, 0, null, 1));
        TableInfo expected = new TableInfo("songList", hashMap, new HashSet(0), new HashSet(0));
        // Reads the live layout from the connection; any added, missing or retyped column makes
        // the equality check below fail.
        TableInfo read = TableInfo.read(db, "songList");
        if (!expected.equals(read)) {
            // Returns on the first mismatch, so custom_playlist is not checked when songList
            // already differs; the message includes both layouts.
            return new RoomOpenDelegate.ValidationResult(false, "songList(com.raldeza.player.data.model.SongEntity).\n Expected:\n" + expected + "\n Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(5);
        // id is the only key column here (position 1), and like songList every column is required.
        hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap2.put("songs", new TableInfo.Column("songs", "TEXT", true, 0, null, 1));
        hashMap2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap2.put("lastPlayTime", new TableInfo.Column("lastPlayTime", "INTEGER", true, 0, null, 1));
        TableInfo expected2 = new TableInfo("custom_playlist", hashMap2, new HashSet(0), new HashSet(0));
        TableInfo read2 = TableInfo.read(db, "custom_playlist");
        // Both tables matched, so the schema is accepted.
        if (expected2.equals(read2)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        return new RoomOpenDelegate.ValidationResult(false, "custom_playlist(com.raldeza.player.data.model.CustomPlaylist).\n Expected:\n" + expected2 + "\n Found:\n" + read2);
    }

    @Override
    public final void dropAllTables(SQLiteConnection db) {
        // Drops only the two entity tables; room_master_table is left in place.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `songList`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `custom_playlist`");
    }

    @Override
    public final void onCreate(SQLiteConnection db) {
    }

    @Override
    public final void onOpen(SQLiteConnection db) {
        int version = MusicDatabase_Impl.DEFAULT_VALUE;
        // Lets the database set up invalidation tracking on this connection so that observers of
        // these tables learn about writes.
        this.database.initInvalidationTracker(db);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection db) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection db) {
        // Removes Room's FTS synchronization triggers before a migration alters the tables.
        DBUtil.dropFtsSyncTriggers(db);
    }
}
