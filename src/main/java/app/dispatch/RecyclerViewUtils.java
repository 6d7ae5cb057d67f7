package app.dispatch;

import android.util.Log;

import java.util.Locale;

import app.bridge.CacheRepository;
import app.flow.FlowUtilsKt;
import app.polling.AppState;
import app.polling.StartupJob;
import kotlinx.coroutines.Dispatchers;

/**
 * Decides from the install referrer and the attribution network whether the install was bought.
 * A bought install turns on the full mode (attributeBuy); an organic one leaves it off. Once set,
 * attributeBuy stays set.
 */
public final class RecyclerViewUtils {
    private static final String[] ORGANIC_REFERRER = {"utm_medium=organic", "not%20set", "not set"};
    private static final String[] PAID_REFERRER = {"gclid", "gbraid", "wbraid", "apps.facebook.com", "utm_campaign", "adjust"};
    private static final String[] GOOGLE_REFERRER = {"gclid", "gbraid", "wbraid"};
    private static final String[] ORGANIC_NETWORK = {"organic", "google organic search", "untrusted devices"};

    private RecyclerViewUtils() {
    }

    /** The install referrer is known: decide, mark the attribution step ready and request the config. */
    public static void reportReferrer(String referrer, boolean debug) {
        applyReferrer(referrer, debug);
        AppState.isReady = true;
        FlowUtilsKt.createDataFlow(Dispatchers.getIO(), new StartupJob(2, null, 6));
    }

    /** A referrer fed by the debug harness. */
    public static void start(String referrer, boolean debug) {
        applyReferrer(referrer, debug);
    }

    /** The attribution network reported by Adjust. */
    public static void updateNetwork(String network, boolean debug) {
        String value = network == null ? "" : network.trim().toLowerCase(Locale.ROOT);
        boolean paid = !value.isEmpty() && !contains(ORGANIC_NETWORK, value, true);
        if (debug) Log.i("attribution", "network=" + network + " bought=" + paid);
        if (paid) {
            markBought(value.contains("google"));
        }
    }

    /** A network fed by the debug harness. */
    public static void refresh(String network, boolean debug) {
        updateNetwork(network, debug);
    }

    private static void applyReferrer(String referrer, boolean debug) {
        String value = referrer == null ? "" : referrer;
        boolean paid = !contains(ORGANIC_REFERRER, value, false) && contains(PAID_REFERRER, value, false);
        if (debug) Log.i("attribution", "referrer=" + referrer + " bought=" + paid);
        if (paid) {
            markBought(contains(GOOGLE_REFERRER, value, false));
        }
    }

    private static void markBought(boolean google) {
        CacheRepository repository = CacheRepository.INSTANCE;
        repository.setAttributeBuy(true);
        if (google) {
            repository.setGaAttribution(true);
        }
    }

    private static boolean contains(String[] markers, String value, boolean exact) {
        for (String marker : markers) {
            if (exact ? value.equals(marker) : value.contains(marker)) return true;
        }
        return false;
    }
}
