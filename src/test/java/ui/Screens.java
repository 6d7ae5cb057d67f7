package ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.MediaSessionService;

import com.raldeza.player.function.audio.PlaybackService;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** What a user and the device do to a screen in these tests. */
final class Screens {
    private Screens() {
    }

    /**
     * Opens a screen of the program as Android does once the app is up; the player service the screen binds is
     * created for its first client, as in start.ProgramRun.
     */
    static <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /** Opens a screen with the intent (extras) it is started with. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName player = new ComponentName(app, PlaybackService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(player, new Binder() {
            private IBinder created;

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                if (created == null) {
                    created = Robolectric.buildService(PlaybackService.class).create().get()
                            .onBind(new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(player));
                }
                return created.queryLocalInterface(descriptor);
            }
        });
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main thread until {@code done} holds: the program's timers follow the clock, 100 ms a step, and posts
     * from its own threads (database, media scan) are awaited, at most 200 steps.
     */
    static void runUntil(String what, BooleanSupplier done) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        for (int step = 0; !done.getAsBoolean(); step++) {
            if (step == 200) {
                fail("never came: " + what);
            }
            looper.idleFor(Duration.ofMillis(100));
            if (!done.getAsBoolean()) {
                looper.poll(50);
            }
        }
    }

    /**
     * Answers the permission dialog the screen opened last, "Allow" or "Don't allow", the way the system hands the
     * answer back (which also ends the request, so that the screen may ask again).
     */
    static void answerPermissions(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null) {
            fail("no permission dialog on " + activity);
        }
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            Shadows.shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        Intent answer = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, asked.requestCode), ClassParameter.from(Intent.class, answer));
    }

    /** The fragment of that type the screen holds at any depth, once the screen has made it. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        runUntil(type.getSimpleName(), () -> (found[0] = find(activity, type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentActivity activity, Class<? extends Fragment> type) {
        Deque<Fragment> open = new ArrayDeque<>(activity.getSupportFragmentManager().getFragments());
        while (!open.isEmpty()) {
            Fragment next = open.pop();
            if (type.isInstance(next)) {
                return next;
            }
            open.addAll(next.getChildFragmentManager().getFragments());
        }
        return null;
    }
}
