package screens.online;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.raldeza.player.data.model.CustomPlaylist;
import com.wavemusicplayer.app.R;

import app.data.AppContainer;

import data.StandInServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;

import start.ProgramRun;

/** A bought install (full mode) with the stand-in server behind the app's clients, and what its screens show. */
final class Online {
    static final Duration LOAD = Duration.ofSeconds(30);

    private Online() {
    }

    /** A class rule: the stand-in server behind the app's clients, and a bought install's attribution. */
    static TestRule boughtInstall() {
        return RuleChain.outerRule(new StandInServer()).around(new ExternalResource() {
            @Override
            protected void before() {
                System.setProperty(Adjust.ATTRIBUTION_PROPERTY, "Google Ads");
            }

            @Override
            protected void after() {
                System.clearProperty(Adjust.ATTRIBUTION_PROPERTY);
            }
        });
    }

    /** A bought install started as Android starts it, through the guide to HomeActivity. */
    static ProgramRun home() {
        ProgramRun run = new ProgramRun(Boolean.getBoolean("wave.log"), 0.05);
        run.launch().toHome();
        return run;
    }

    /**
     * Opens a screen over Home with the intent its caller builds, and runs until its state layout leaves loading.
     */
    static ProgramRun open(Intent intent) {
        ProgramRun run = home();
        run.open(intent);
        runUntil(run, () -> state(run.screen()) != Status.LOADING);
        return run.runFor(Duration.ofSeconds(1));
    }

    /** Runs the program's clock until {@code done} holds, at most {@link #LOAD} (or {@code limit}); says whether it held. */
    static boolean runUntil(ProgramRun run, BooleanSupplier done) {
        return runUntil(run, done, LOAD);
    }

    static boolean runUntil(ProgramRun run, BooleanSupplier done, Duration limit) {
        for (long step = 0; !done.getAsBoolean(); step++) {
            if (step == limit.toMillis() / 100) {
                return false;
            }
            run.runFor(Duration.ofMillis(100));
        }
        return true;
    }

    /** The texts the shown screen shows. */
    static List<String> texts(ProgramRun run) {
        List<String> texts = new ArrayList<>();
        collect(run.screen().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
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

    /** Taps the view {@code id} of the first row of {@code list} that shows a model of that type. */
    static void tapRow(RecyclerView list, Class<?> model, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            BindingAdapter.BindingViewHolder row = (BindingAdapter.BindingViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (model.isInstance(row.getModel())) {
                row.itemView.findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no row of " + model.getSimpleName());
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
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
