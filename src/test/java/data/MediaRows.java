/*
 * Stands in for the device's media provider in a Robolectric test by keeping audio rows in an
 * in-memory SQLite table. `install` creates the table and registers the provider, `add` inserts
 * rows, and `query` runs the caller's projection, selection, arguments and sort order on that
 * table. `install` must run before `add`, since `add` writes to the static table that `install`
 * creates. Insert, delete and update through the provider throw.
 */
package data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

/**
 * The device's MediaStore audio table for a test: rows added here are answered to queries of
 * {@code content://media/...} with the query's own projection, selection and order applied.
 */
public final class MediaRows extends ContentProvider {
    /**
     * Static, so the static `install`/`add` and the provider instance Robolectric builds share one
     * table; each `install` replaces it, dropping earlier rows.
     */
    private static SQLiteDatabase table;

    /** Registers the provider for the {@code media} authority with an empty table. */
    public static void install() {
        // A null path gives an in-memory database, so nothing carries over on disk between tests.
        table = SQLiteDatabase.create(null);
        table.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, album TEXT, album_id INTEGER,"
                + " artist TEXT, _data TEXT, is_music INTEGER)");
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
    }

    public static void add(long id, String title, String album, long albumId, String artist, boolean music) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media._ID, id);
        row.put(MediaStore.Audio.Media.TITLE, title);
        row.put(MediaStore.Audio.Media.ALBUM, album);
        row.put(MediaStore.Audio.Media.ALBUM_ID, albumId);
        row.put(MediaStore.Audio.Media.ARTIST, artist);
        // The path is derived from the id and has no parameter: id 4 gives ".../Music/4.mp3".
        row.put(MediaStore.Audio.Media.DATA, "/storage/emulated/0/Music/" + id + ".mp3");
        // Stored as 1 or 0, so a selection on is_music can keep only music rows.
        row.put(MediaStore.Audio.Media.IS_MUSIC, music ? 1 : 0);
        table.insert("audio", null, row);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri is not consulted, so every media URI reads this one table; group-by and having
        // stay null.
        return table.query("audio", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
