package app.room;

import com.raldeza.player.data.room.MusicDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

import l1.g_2;

import v4.h_2;
import v4.k_2;

public final class MusicDatabaseOpenDelegate extends g_2 {
    public final MusicDatabase_Impl database;

    public MusicDatabaseOpenDelegate(MusicDatabase_Impl musicDatabase_Impl) {
        // The first hash is the same literal that a() writes as identity_hash; change both
        // together.
        super(1, "f79c02d8af597f680a398c817e0b9515", "143e509d94e461493069504cfb80fa54");
        this.database = musicDatabase_Impl;
    }

    @Override
    public final void a(x4.a db) {
        // IF NOT EXISTS leaves existing tables and their rows untouched. Every column is NOT NULL.
        e.c_2.d(db, "CREATE TABLE IF NOT EXISTS `songList` (`isOffline` INTEGER NOT NULL, `mediaId` TEXT NOT NULL, `title` TEXT NOT NULL, `artistId` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumId` TEXT NOT NULL, `albumName` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `duration` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `releaseDate` TEXT NOT NULL, PRIMARY KEY(`mediaId`))");
        e.c_2.d(db, "CREATE TABLE IF NOT EXISTS `custom_playlist` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `songs` TEXT NOT NULL, `type` TEXT NOT NULL, `lastPlayTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        e.c_2.d(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; INSERT OR REPLACE keeps it a single row if this runs
        // again.
        e.c_2.d(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f79c02d8af597f680a398c817e0b9515')");
    }

    @Override
    public final f8.a g(x4.a db) {
        // Expected songList shape: the first argument is 1 only for mediaId, the primary-key
        // column. Every column is NOT NULL, and the table has no foreign keys or indices.
        HashMap hashMap = new HashMap(12);
        hashMap.put("isOffline", new h_2(0, "isOffline", "INTEGER", null, true, 1));
        hashMap.put("mediaId", new h_2(1, "mediaId", "TEXT", null, true, 1));
        hashMap.put("title", new h_2(0, "title", "TEXT", null, true, 1));
        hashMap.put("artistId", new h_2(0, "artistId", "TEXT", null, true, 1));
        hashMap.put("artistName", new h_2(0, "artistName", "TEXT", null, true, 1));
        hashMap.put("albumId", new h_2(0, "albumId", "TEXT", null, true, 1));
        hashMap.put("albumName", new h_2(0, "albumName", "TEXT", null, true, 1));
        hashMap.put("coverUrl", new h_2(0, "coverUrl", "TEXT", null, true, 1));
        hashMap.put("duration", new h_2(0, "duration", "INTEGER", null, true, 1));
        hashMap.put("filePath", new h_2(0, "filePath", "TEXT", null, true, 1));
        hashMap.put("isNew", new h_2(0, "isNew", "INTEGER", null, true, 1));
        hashMap.put("releaseDate", new h_2(0, "releaseDate", "TEXT", null, true, 1));
        k_2 expected = new k_2("songList", hashMap, new HashSet(0), new HashSet(0));
        k_2 read = rk.d_2.k(db, "songList");
        // A songList mismatch returns at once with expected and found text; custom_playlist is
        // then not checked.
        if (!expected.equals(read)) {
            return new f8.a(1, "songList(com.raldeza.player.data.model.SongEntity).\n Expected:\n" + expected + "\n Found:\n" + read, false);
        }
        HashMap hashMap2 = new HashMap(5);
        hashMap2.put("id", new h_2(1, "id", "TEXT", null, true, 1));
        hashMap2.put("title", new h_2(0, "title", "TEXT", null, true, 1));
        hashMap2.put("songs", new h_2(0, "songs", "TEXT", null, true, 1));
        hashMap2.put("type", new h_2(0, "type", "TEXT", null, true, 1));
        hashMap2.put("lastPlayTime", new h_2(0, "lastPlayTime", "INTEGER", null, true, 1));
        k_2 expected2 = new k_2("custom_playlist", hashMap2, new HashSet(0), new HashSet(0));
        k_2 read2 = rk.d_2.k(db, "custom_playlist");
        // A passing result is returned only when both tables match.
        if (expected2.equals(read2)) {
            return new f8.a(1, null, true);
        }
        return new f8.a(1, "custom_playlist(com.raldeza.player.data.model.CustomPlaylist).\n Expected:\n" + expected2 + "\n Found:\n" + read2, false);
    }

    @Override
    public final void b(x4.a db) {
        // Only the two entity tables are dropped; room_master_table stays.
        e.c_2.d(db, "DROP TABLE IF EXISTS `songList`");
        e.c_2.d(db, "DROP TABLE IF EXISTS `custom_playlist`");
    }

    @Override
    public final void c(x4.a db) {
    }

    @Override
    public final void d(x4.a db) {
        int version = MusicDatabase_Impl.version;
        this.database.p(db);
    }

    @Override
    public final void e(x4.a db) {
    }

    @Override
    public final void f(x4.a db) {
        nc.b_2.k(db);
    }
}
