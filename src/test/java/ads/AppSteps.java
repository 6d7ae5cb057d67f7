package ads;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Steps the ad, attribution and push tests share: waiting for the program's background work, reading its events. */
public final class AppSteps {
    static {
        if (Boolean.getBoolean("wave.log")) {
            ShadowLog.stream = System.out;
        }
    }

    private AppSteps() {
    }

    /**
     * Runs what is due on the main thread, without moving the program's clock, until done holds. The program's IO
     * threads (network, database) work in real time, so this waits at most limit of real time.
     */
    public static void until(BooleanSupplier done, Duration limit) {
        long end = System.nanoTime() + limit.toNanos();
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("still not done after " + limit);
            }
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The parameters of each analytics event of that name the program logged, in order. */
    public static List<Bundle> events(String name) {
        List<Bundle> found = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getEvents()) {
            if (event.name.equals(name)) {
                found.add(event.params);
            }
        }
        return found;
    }
}
