package screens.online;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.raldeza.player.data.model.CustomPlaylist;

import app.data.AppContainer;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.robolectric.shadows.ShadowLooper;

import server.MusicServer;
import start.ProgramRun;

/** A bought install (full mode) with the stand-in server behind the app's clients, and what its screens show. */
final class Online {
    static final Duration LOAD = Duration.ofSeconds(30);
    private static MusicServer server;

    private Online() {
    }

    static void startServer() throws Exception {
        server = MusicServer.start(0, Paths.get("stubs/server/catalogue.json"));
        System.setProperty("wave.server", server.url());
        System.setProperty(Adjust.ATTRIBUTION_PROPERTY, "Google Ads");
    }

    static void stopServer() {
        server.stop();
        System.clearProperty("wave.server");
        System.clearProperty(Adjust.ATTRIBUTION_PROPERTY);
    }

    /** The program after App.onCreate, with its attribution (full mode) received. */
    static ProgramRun program() {
        ProgramRun run = new ProgramRun(Boolean.getBoolean("wave.log"), 0.05);
        ShadowLooper.idleMainLooper();
        return run;
    }

    /** Opens {@code screen} with the intent its caller builds, and runs until its state layout leaves loading. */
    static ProgramRun open(Intent intent) {
        ProgramRun run = program().start(intent);
        run.runUntil(() -> state(run.screen()) != Status.LOADING, LOAD);
        return run.runFor(Duration.ofSeconds(1));
    }

    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
    }

    static Status state(Activity screen) {
        StateLayout state = find(screen.getWindow().getDecorView(), StateLayout.class);
        return state == null ? null : state.getStatus();
    }

    /** The models of the first list on the screen. */
    static List<Object> models(Activity screen) {
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        @SuppressWarnings("unchecked")
        List<Object> models = (List<Object>) (List<?>) RecyclerUtilsKt.getModels(list);
        return models;
    }

    /** The playlists of the library (custom_playlist), read off the main thread as Room wants. */
    static List<CustomPlaylist> library() {
        try {
            return CompletableFuture.supplyAsync(() -> AppContainer.INSTANCE.playlistDao().loadAll()).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The songs of the library's playlist {@code id}, -1 when it is not there. */
    static int saved(String id) {
        for (CustomPlaylist playlist : library()) {
            if (playlist.getId().equals(id)) {
                return playlist.getSongs().size();
            }
        }
        return -1;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
