/*
 * Pairs a SharedPreferences instance with a set of keys; only prefs goes through Intrinsics.f, and
 * keys is stored unchecked, so it may be null.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.Set;

import mk.Intrinsics;

public final class PrefsSnapshot {
    public final Set keys;
    public final SharedPreferences prefs;

    public PrefsSnapshot(SharedPreferences prefs, Set keys) {
        Intrinsics.f(prefs, "prefs");
        this.prefs = prefs;
        this.keys = keys;
    }
}
