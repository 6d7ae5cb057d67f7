package screens.library;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import androidx.room.util.DBUtil;

import app.data.AppContainer;
import app.room.PlaylistDao_Impl;
import app.room.PlaylistInsertAction;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.CustomPlaylist;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import server.MusicServer;

/** What the tests of the user's own music and settings screens share: the stand-in server, the device's audio files, views by text. */
final class Screens {
    private Screens() {
    }

    /** The stand-in server for a test class; the app's clients reach it through {@code wave.server}. */
    static ExternalResource server() {
        return new ExternalResource() {
            private MusicServer server;

            @Override
            protected void before() throws Exception {
                server = MusicServer.start(0, Paths.get("stubs/server/catalogue.json"));
                System.setProperty("wave.server", server.url());
            }

            @Override
            protected void after() {
                server.stop();
                System.clearProperty("wave.server");
            }
        };
    }

    /** MediaStore's audio table as the device shows it: one row per {title, artist, album}. */
    static void deviceAudio(String[]... songs) {
        MediaProvider provider = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        provider.songs = songs;
    }

    /** The shown view whose text is {@code text}; fails when there is none. */
    static View text(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        if (found.isEmpty()) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        return found.get(0);
    }

    /** Taps {@code view} as a finger does: the nearest view, itself or an ancestor, that listens for clicks takes it. */
    static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** The view {@code id} next to {@code view}: in the nearest ancestor (the list row) that holds one. */
    static View near(View view, int id) {
        for (View parent = view; parent != null; parent = parent.getParent() instanceof View ? (View) parent.getParent() : null) {
            View found = parent.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no view " + id + " near " + view);
    }

    /** The playlists the user made or saved, as the app's DAO reads them (off the main thread, as Room asks). */
    static List<CustomPlaylist> userPlaylists() {
        List<CustomPlaylist> all = offMain(() -> AppContainer.playlistDao().loadAll());
        all.removeIf(p -> CustomPlaylist.MY_LIKE_ID.equals(p.getId()) || "offline".equals(p.getId()));
        return all;
    }

    /** Stores {@code playlist} as the app's DAO does (insert or replace). */
    static void store(CustomPlaylist playlist) {
        PlaylistDao_Impl dao = AppContainer.playlistDao();
        offMain(() -> DBUtil.performBlocking(dao.database, false, true, new PlaylistInsertAction(dao, playlist, 1)));
    }

    static CustomPlaylist stored(String id) {
        return offMain(() -> AppContainer.playlistDao().loadAll()).stream().filter(p -> p.getId().equals(id)).findFirst().orElse(null);
    }

    /** A song of the stand-in server's catalogue. */
    static SongEntity song(String id, String title) {
        SongEntity song = new SongEntity();
        song.setMediaId(id);
        song.setTitle(title);
        song.setArtistName("Mara Lind");
        return song;
    }

    static <T> T offMain(Callable<T> work) {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(work).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            thread.shutdown();
        }
    }

    static boolean shows(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        return !found.isEmpty();
    }

    private static void find(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    public static final class MediaProvider extends ContentProvider {
        String[][] songs = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < songs.length; i++) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case MediaStore.Audio.Media._ID: row[c] = 100L + i; break;
                        case MediaStore.Audio.Media.TITLE: row[c] = songs[i][0]; break;
                        case MediaStore.Audio.Media.ARTIST: row[c] = songs[i][1]; break;
                        case MediaStore.Audio.Media.ALBUM: row[c] = songs[i][2]; break;
                        case MediaStore.Audio.Media.ALBUM_ID: row[c] = (long) songs[i][2].hashCode(); break;
                        case MediaStore.Audio.Media.DATA: row[c] = "/sdcard/Music/" + songs[i][0] + ".mp3"; break;
                        default: row[c] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
