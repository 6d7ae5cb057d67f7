package playback;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import app.playback.notify.PlayerController;
import app.polling.AppState;

import com.adjust.sdk.Adjust;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.HomeActivity;
import com.wavemusicplayer.app.R;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import server.Catalogue;
import server.MusicServer;
import start.ProgramRun;

/**
 * A bought install started as Android starts it, through the guide to HomeActivity, with the stand-in server
 * behind every host.
 */
final class FullModeRun {
    final MusicServer server;
    final Catalogue catalogue;
    final ProgramRun run;

    FullModeRun() throws Exception {
        server = MusicServer.start(0, Paths.get("stubs/server/catalogue.json"));
        catalogue = new Catalogue(Paths.get("stubs/server/catalogue.json"));
        System.setProperty("wave.server", server.url());
        System.setProperty(Adjust.ATTRIBUTION_PROPERTY, "Google Ads");
        run = new ProgramRun(false, 0);
        // Online as a device on Wi-Fi is: the network is validated, which the download manager requires.
        ConnectivityManager connectivity = run.app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        run.launch().toHome();
        if (!(run.screen() instanceof HomeActivity)) {
            throw new IllegalStateException("no home screen: " + run.screens);
        }
    }

    void stop() {
        server.stop();
        System.clearProperty("wave.server");
        System.clearProperty(Adjust.ATTRIBUTION_PROPERTY);
    }

    PlayerController controller() {
        return AppState.getMainViewModel();
    }

    /** Songs of the catalogue as the app's lists hold them (an id the catalogue lacks gives an unknown song). */
    List<SongEntity> songs(String... ids) {
        List<SongEntity> songs = new ArrayList<>();
        for (String id : ids) {
            SongEntity song = new SongEntity();
            song.setMediaId(id);
            if (catalogue.songs.containsKey(id)) {
                song.setTitle(Catalogue.text(catalogue.songs.get(id), "title"));
                song.setArtistName(catalogue.artistName(Catalogue.text(catalogue.songs.get(id), "artist")));
            }
            song.setCoverUrl(server.url() + "/thumb/" + id + ".png");
            songs.add(song);
        }
        return songs;
    }

    /** Taps a view of the shown screen and lets 1 s pass (click handlers ignore taps within 800 ms). */
    void tap(int id) {
        find(id).performClick();
        runFor(Duration.ofSeconds(1));
    }

    /** A view of the dialog shown over the screen (a popup), else of the screen. */
    <T extends View> T find(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) {
            view = run.screen().findViewById(id);
        }
        if (view == null) {
            throw new IllegalStateException("no view " + run.screen().getResources().getResourceEntryName(id));
        }
        @SuppressWarnings("unchecked")
        T found = (T) view;
        return found;
    }

    void runFor(Duration time) {
        run.runFor(time);
    }

    /**
     * Runs the clock until the condition holds, at most 2 min: the program's own threads (network, loaders, the
     * download manager) work in real time while the clock runs ahead.
     */
    void runUntil(String what, BooleanSupplier condition) {
        for (int step = 0; step < 1200 && !condition.getAsBoolean(); step++) {
            run.runFor(Duration.ofMillis(100));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("not within 2 min: " + what);
        }
    }

    Activity screen() {
        return run.screen();
    }

    /** The analytics events of that name logged so far. */
    List<FirebaseAnalytics.Event> events(String name) {
        List<FirebaseAnalytics.Event> found = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(run.app).getEvents()) {
            if (event.name.equals(name)) {
                found.add(event);
            }
        }
        return found;
    }
}
