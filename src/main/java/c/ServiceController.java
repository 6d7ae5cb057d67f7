/*
 * Stores a list of integer notification ids in the push_sdk SharedPreferences file as one
 * comma-separated string under pending_ids. bind must be called with the Application first; until
 * then getPendingIds returns an empty list and savePendingIds writes nothing.
 */
package c;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedList;

/** Keeps the ids of the push module's notifications that are still showing, across restarts. */
public final class ServiceController {
    private static final String PREFS = "push_sdk";
    private static final String KEY = "pending_ids";
    private static Application application;

    private ServiceController() {
    }

    public static void prepare() {
    }

    public static void bind(Application app) {
        application = app;
    }

    public static LinkedList<Integer> getPendingIds() {
        LinkedList<Integer> ids = new LinkedList<>();
        if (application == null) {
            return ids;
        }
        // Example: a stored "3,17,42" yields [3, 17, 42]; an empty stored value splits into one
        // empty piece, which the isEmpty check skips, giving an empty list. A non-numeric piece
        // makes parseInt throw NumberFormatException.
        String stored = prefs().getString(KEY, "");
        for (String id : stored.split(",")) {
            if (!id.isEmpty()) {
                ids.add(Integer.parseInt(id));
            }
        }
        return ids;
    }

    public static void savePendingIds(LinkedList<Integer> ids) {
        if (application == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Integer id : ids) {
            // A comma goes only between ids, so [3, 17] is written as "3,17" and an empty list as
            // "".
            if (text.length() > 0) text.append(',');
            text.append(id);
        }
        // apply writes in the background; the order of the list is kept, so a later read returns
        // the ids in the order they were saved.
        prefs().edit().putString(KEY, text.toString()).apply();
    }

    private static SharedPreferences prefs() {
        return application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
