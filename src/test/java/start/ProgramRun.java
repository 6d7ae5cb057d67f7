package start;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.session.MediaSessionService;

import com.raldeza.player.ad.NavAdActivity;
import com.raldeza.player.function.audio.PlaybackService;
import com.raldeza.player.ui.act.HomeActivity;
import com.wavemusicplayer.app.R;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * One start of the program as Android does it: the Application of the manifest (Robolectric creates it), the
 * launcher activity, then each screen the shown one starts, with the one left paused, stopped, and destroyed when
 * it finished. The main thread's clock runs in steps of 100 ms; {@code pace} real milliseconds pass per clock
 * millisecond, so the program's own threads (network, database) keep up with its timers (0: the clock does not wait).
 * A permission dialog is answered "Allow", as a user starting the app for the first time may do.
 */
public final class ProgramRun {
    private static final Duration STEP = Duration.ofMillis(100);

    public final Application app = RuntimeEnvironment.getApplication();
    /** Each screen reached, as "Name: [texts]", with the texts it showed when it was left or the run ended. */
    public final List<String> screens = new ArrayList<>();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The services created so far, one instance each, as Android keeps them. */
    private final Map<ComponentName, Service> services = new HashMap<>();
    private final boolean print;
    private final double pace;
    private Class<? extends Activity> launcher;
    private Duration clock = Duration.ZERO;
    private Duration lastChange = Duration.ZERO;
    private int startId;

    public ProgramRun(boolean print, double pace) {
        this(print, pace, true);
    }

    /** {@code providers} false leaves the manifest's providers, and so the process lifecycle, unstarted. */
    public ProgramRun(boolean print, double pace, boolean providers) {
        this.print = print;
        this.pace = pace;
        // Frames, and with them the program's animations, follow the clock as on a device.
        ShadowChoreographer.setPaused(true);
        // The paused choreographer keeps one next-vsync time for every thread and hands it to the receiver made first.
        // ExoPlayer makes a Choreographer on a thread of its own (its frame release helper); made before the main
        // thread's, it takes every frame, and the main thread's traversal barrier is never lifted.
        Choreographer.getInstance();
        if (Boolean.getBoolean("wave.log")) {
            ShadowLog.stream = System.out;
        }
        serve(PlaybackService.class, MediaSessionService.SERVICE_INTERFACE);
        if (providers) {
            createProviders();
        }
    }

    /**
     * Android creates the content providers of the manifest as the process starts (androidx.startup attaches
     * ProcessLifecycleOwner in one); Robolectric creates one only when it is first resolved.
     */
    private void createProviders() {
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                app.getContentResolver().acquireContentProviderClient(provider.authority).close();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the launcher activity of the manifest. */
    public ProgramRun launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        open(launcher);
        this.launcher = screen().getClass();
        return this;
    }

    /**
     * Runs until the launcher activity has moved on and then no other screen has come for {@code quiet}, at most for
     * {@code limit} of the program's clock.
     */
    public ProgramRun runUntilQuiet(Duration quiet, Duration limit) {
        Duration end = clock.plus(limit);
        while (clock.compareTo(end) < 0 && (launcher.isInstance(screen()) || clock.minus(lastChange).compareTo(quiet) < 0)) {
            step();
        }
        return this;
    }

    public Activity screen() {
        return stack.peek().get();
    }

    /** Records (and prints) the texts of the screen shown at the end of the run. */
    public ProgramRun finish() {
        record(screen());
        return this;
    }

    /** Runs the program's clock on for {@code time}, opening the screens it starts. */
    public ProgramRun runFor(Duration time) {
        Duration end = clock.plus(time);
        while (clock.compareTo(end) < 0) {
            step();
        }
        return this;
    }

    /**
     * A bought install's way on from the launch screen: Start is tapped on the guide, and the full-screen native ad
     * that may open over Home is closed once its countdown lets it be.
     */
    public ProgramRun toHome() {
        runUntilQuiet(Duration.ofSeconds(3), Duration.ofSeconds(40));
        if (!(screen() instanceof HomeActivity)) {
            screen().findViewById(R.id.tv_start).performClick();
            runFor(Duration.ofSeconds(1));
        }
        for (int step = 0; step < 20 && !(screen() instanceof NavAdActivity); step++) {
            step();
        }
        if (screen() instanceof NavAdActivity) {
            runFor(Duration.ofSeconds(10));
            View close = screen().findViewById(R.id.ad_layout).findViewById(R.id.iv_close);
            (close != null ? close : screen().findViewById(R.id.iv_close)).performClick();
            runFor(Duration.ofSeconds(1));
        }
        return this;
    }

    /** The user leaves the app (the home key) for {@code away}, then comes back to the screen left. */
    public ProgramRun leaveAndReturn(Duration away) {
        stack.peek().pause().stop();
        runFor(away);
        stack.peek().restart().resume();
        lastChange = clock;
        say(time() + type(screen()) + " comes back after " + away.getSeconds() + " s away");
        return this;
    }

    private void step() {
        if (pace > 0) {
            try {
                Thread.sleep((long) (STEP.toMillis() * pace));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper(STEP.toMillis(), TimeUnit.MILLISECONDS);
        clock = clock.plus(STEP);
        startServices();
        ShadowActivity shown = Shadows.shadowOf(screen());
        Intent next;
        while ((next = shown.getNextStartedActivity()) != null) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                allow(shown.getLastRequestedPermission());
            } else if (next.getComponent() != null) {
                open(next);
                shown = Shadows.shadowOf(screen());
            } else {
                say(time() + "intent " + next);
            }
        }
        if (screen().isFinishing() && stack.size() > 1) {
            record(screen());
            stack.pop().pause().stop().destroy();
            stack.peek().restart().resume();
            lastChange = clock;
            say(time() + type(screen()) + " comes back");
        }
    }

    /**
     * Android creates a bound service when a client binds it and hands the client the service's binder; Robolectric
     * hands over a binder it was given. This one creates the service on the client's first call.
     */
    private void serve(Class<? extends Service> type, String action) {
        ComponentName component = new ComponentName(app, type);
        Binder binder = new Binder() {
            private IBinder created;

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                if (created == null) {
                    say(time() + type.getSimpleName() + " starts for a client");
                    created = service(component).onBind(new Intent(action).setComponent(component));
                }
                return created.queryLocalInterface(descriptor);
            }
        };
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(component, binder);
    }

    /** The one instance of a service of the app, created on first use. */
    private Service service(ComponentName component) {
        Service service = services.get(component);
        if (service == null) {
            try {
                ServiceController<? extends Service> made =
                        Robolectric.buildService(Class.forName(component.getClassName()).asSubclass(Service.class));
                // Kept before onCreate, which may hand work to the main looper that looks the service up again.
                services.put(component, made.get());
                service = made.create().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return service;
    }

    /** Hands each intent given to startService to its service, creating the service first when needed. */
    private void startServices() {
        Intent intent;
        while ((intent = Shadows.shadowOf(app).getNextStartedService()) != null) {
            service(intent.getComponent()).onStartCommand(intent, 0, ++startId);
        }
    }

    private void allow(ShadowActivity.PermissionsRequest request) {
        Shadows.shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        say(time() + "permission dialog " + Arrays.toString(request.requestedPermissions) + ": Allow");
        screen().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    public void open(Intent intent) {
        ActivityController<? extends Activity> left = stack.peek();
        ActivityController<? extends Activity> found = null;
        for (ActivityController<? extends Activity> made : stack) {
            if (found == null && made.get().getComponentName().equals(intent.getComponent())) {
                found = made;
            }
        }
        int mode = found == null ? -1 : launchMode(found.get());
        if (found == left && (mode == ActivityInfo.LAUNCH_SINGLE_TOP || mode == ActivityInfo.LAUNCH_SINGLE_TASK)) {
            // A singleTop or singleTask activity on top gets the intent instead of a second instance.
            left.newIntent(intent);
            say(time() + type(screen()) + " gets a new intent");
            return;
        }
        if (mode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // A singleTask activity below the shown one comes back to the top with the intent; the screens above it finish.
            record(left.get());
            left.pause();
            found.restart().newIntent(intent).resume();
            while (stack.peek() != found) {
                ActivityController<? extends Activity> above = stack.pop();
                (above == left ? above.stop() : above).destroy();
            }
            lastChange = clock;
            say(time() + type(screen()) + " comes back with a new intent");
            return;
        }
        if (left != null) {
            record(left.get());
            left.pause();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (left != null) {
            left.stop();
            if (left.get().isFinishing()) {
                stack.remove(left);
                left.destroy();
            }
        }
        lastChange = clock;
        say(time() + type(screen()) + " opens");
    }

    private static int launchMode(Activity activity) {
        try {
            return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void record(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        String line = type(activity) + ": " + texts;
        screens.add(line);
        say("screen " + line);
    }

    private String time() {
        return String.format("%5.1f s  ", clock.toMillis() / 1000.0);
    }

    private static String type(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    private void say(String line) {
        if (print) {
            System.out.println(line);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
