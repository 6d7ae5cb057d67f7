/*
 * Holds process-wide state as static fields shared across the app: the application instance, the
 * last created and last resumed activities, background flags and timing, and a few singletons. The
 * PlayerController and a ConnectivityManager are built on first access through Lazy. The Json
 * configuration is built once when the class loads. The application field must be assigned before
 * requireApplication or the connectivity lazy is read.
 */
package app.polling;

import android.app.Application;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.raldeza.player.App;

import app.ads.NetworkRegion;
import app.bridge.CacheRepository;
import app.datastore.SwitchLambda;
import app.playback.notify.PlayerController;
import android.net.ConnectivityManager;
import androidx.core.content.ContextCompat;

import kotlinx.serialization.json.JsonKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import kotlinx.serialization.json.Json;

import kotlin.Lazy;

public abstract class AppState {

    public static final Lazy mainStateLazy;

    public static final Json tertiaryLazy;

    /** The same Json instance as tertiaryLazy. */
    public static final Json json;

    /**
     * The first call constructs the PlayerController, and every later call returns that same
     * instance.
     */
    public static PlayerController getMainViewModel() {
        return (PlayerController) mainStateLazy.getValue();
    }

    public static App application;

    public static FragmentActivity fragmentActivity;

    public static boolean isReady;

    public static boolean firstLaunch = true;

    public static String pendingTarget = "";

    /** "new_user" or "old_user", set by the open_count job. */
    public static String user = "";

    /**
     * Starts true, so the app counts as backgrounded until the first onStart clears it.
     */
    public static boolean isInBackground = true;

    /**
     * Seconds the app may stay in the background before AppForegroundObserver.onStart reopens
     * LaunchActivity.
     */
    public static int backgroundLimitSeconds = 15;

    public static final Lazy secondaryStateLazy;

    public static String currentActivityName = "";

    /** While set, NotificationUpdater leaves the media notification untouched. */
    public static boolean forcePlayImmediately;

    /** When set, IndexedResultHandler skips its action (the player still resumes). */
    public static boolean skipCallback;

    public static final
    Application requireApplication() {
        App context = application;
        // An unset application throws UninitializedPropertyAccessException instead of returning
        // null; the throw null after it is never reached.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        return context;
    }

    public static final
    boolean shouldForceAds() {
        // Ads are forced if the region is restricted, if the ntr_swt switch is on, or if
        // getAttributeBuy2 is false. Because areEqual compares against TRUE, a null from either
        // Boolean getter counts as false. Example: region null, switch false and attributeBuy2
        // true return false.
        Boolean regionRestricted = NetworkRegion.isRestrictedRegion();
        boolean regionFlag = Intrinsics.areEqual(regionRestricted, Boolean.TRUE);

        Boolean ntrSwitch = CacheRepository.INSTANCE.getConfig2().getNtr_swt();
        boolean switchFlag = Intrinsics.areEqual(ntrSwitch, Boolean.TRUE);

        Log.i("logEvent", " regionForce=" + regionFlag + ", switchForce=" + switchFlag);

        boolean result = regionFlag
                || switchFlag
                || !CacheRepository.INSTANCE.getAttributeBuy2();
        return result;
    }

    static {
        mainStateLazy = LazyKt.lazy(PlayerController::new);
        // Throws when the application has no ConnectivityManager, rather than handing out null.
        secondaryStateLazy = LazyKt.lazy(() -> java.util.Objects.requireNonNull(ContextCompat.getSystemService(requireApplication(), ConnectivityManager.class)));
        // Built eagerly at class load, unlike the two Lazy fields.
        tertiaryLazy = JsonKt.Json(Json.Default, new SwitchLambda(1));
        json = tertiaryLazy;
    }
}
