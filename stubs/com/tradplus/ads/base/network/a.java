// Stands in for the helpers R8 outlined into TradPlus's com.tradplus.ads.base.network.a (log, dp, string and concat helpers).
package com.tradplus.ads.base.network;

import android.app.ActivityThread;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;

public final class a {

    private a() {
    }

    /** Logs the exception's message after the prefix already in the builder. */
    public static void y(Throwable e, StringBuilder prefix, String tag) {
        prefix.append(e.getMessage());
        Log.e(tag, prefix.toString());
    }

    /** Converts value in the given TypedValue unit (1 = dp) to pixels. */
    public static float c(float value, int unit) {
        return TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }

    /** The same for a whole value, as the Kotlin callers pass it. */
    public static float c(int value, int unit) {
        return c((float) value, unit);
    }

    /** The application's string for resId (the process's application, as Android knows it). */
    public static String l(int resId, String expression) {
        String string = ActivityThread.currentApplication().getString(resId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, expression);
        return string;
    }

    /** Joins three strings. */
    public static String n(String first, Object middle, String last) {
        return first + middle + last;
    }
}
