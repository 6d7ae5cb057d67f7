/*
 * Deletes the named SharedPreferences file through the context and returns the platform's success
 * flag.
 */
package prefs;

import android.content.Context;

import mk.Intrinsics;

public abstract class SharedPrefsUtils {
    public static final boolean deletePreferences(Context context, String name) {
        Intrinsics.f(context, "context");
        Intrinsics.f(name, "name");
        return context.deleteSharedPreferences(name);
    }
}
