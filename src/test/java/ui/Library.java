package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import app.data.AppContainer;
import app.room.PlaylistDao_Impl;
import app.room.PlaylistInsertAction;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/** The user's playlists as the app stores them, and the rows a list shows, for the library screens' tests. */
final class Library {
    private Library() {
    }

    /** Stores {@code playlist} as the app's DAO does (insert or replace), off the main thread as Room asks. */
    static void store(CustomPlaylist playlist) {
        PlaylistDao_Impl dao = AppContainer.playlistDao();
        // The database's first open stores the empty liked list from a job on the IO threads; wait for it, or it
        // would replace a liked list stored here.
        offMain(() -> {
            while (dao.loadAll().stream().noneMatch(p -> CustomPlaylist.MY_LIKE_ID.equals(p.getId()))) {
                Thread.onSpinWait();
            }
            return DBUtil.performBlocking(dao.database, false, true, new PlaylistInsertAction(dao, playlist, 1));
        });
    }

    /**
     * Lets the clock run past the app's tap guard: a view takes no tap within 800 ms of its last one, and the
     * first one counts from time 0.
     */
    static void settle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The stored playlist of that id, or null. */
    static CustomPlaylist stored(String id) {
        for (CustomPlaylist playlist : offMain(() -> AppContainer.playlistDao().loadAll())) {
            if (playlist.getId().equals(id)) {
                return playlist;
            }
        }
        return null;
    }

    /** A song of the stand-in server's catalogue. */
    static SongEntity song(String id, String title) {
        SongEntity song = new SongEntity();
        song.setMediaId(id);
        song.setTitle(title);
        song.setArtistName("Mara Lind");
        return song;
    }

    /** A playlist of the user's, last played at {@code playedAt}. */
    static CustomPlaylist playlist(String id, String title, long playedAt, SongEntity... songs) {
        return new CustomPlaylist(id, title, List.of(songs), "custom", playedAt, false);
    }

    /** The titles of the songs and playlists a list holds, in order. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        List<Object> models = RecyclerUtilsKt.getModels(list);
        for (Object model : models == null ? List.of() : models) {
            titles.add(model instanceof SongEntity ? ((SongEntity) model).getTitle()
                    : model instanceof CustomPlaylist ? ((CustomPlaylist) model).getTitle() : String.valueOf(model));
        }
        return titles;
    }

    /** The shown view whose text is {@code text}, or null. */
    static View text(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view {@code id} in the nearest ancestor of {@code view} (its list row) that holds one. */
    static View near(View view, int id) {
        for (View parent = view; parent != null; parent = parent.getParent() instanceof View ? (View) parent.getParent() : null) {
            View found = parent.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no view " + id + " near " + view);
    }

    private static <T> T offMain(Callable<T> work) {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(work).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            thread.shutdown();
        }
    }
}
