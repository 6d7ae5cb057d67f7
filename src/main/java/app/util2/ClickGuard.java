package app.util2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared tails of the click listeners and item-layout lambdas. A click that passed the 800 ms
 * debounce stamps its time into the tag of the debounced view; the layout lambdas hand back the
 * item layout of their type.
 */
public final class ClickGuard {

    private ClickGuard() {
    }

    /** Stores the accepted click time in the view's tag, where the debounce reads it next time. */
    public static void markClicked(long time, View target, View clicked) {
        target.setTag(Long.valueOf(time));
    }

    public static void recordClick(long time, View target, View clicked) {
        markClicked(time, target, clicked);
    }

    public static void markClick(long time, View target, View clicked) {
        markClicked(time, target, clicked);
    }

    public static void guard(long time, View target, View clicked) {
        markClicked(time, target, clicked);
    }

    public static void check(long time, View target, View clicked) {
        markClicked(time, target, clicked);
    }

    public static void stampClick(long time, View target, View clicked) {
        markClicked(time, target, clicked);
    }

    /** The layout of an item type; receiver is the adapter the lambda runs on. */
    public static Integer layoutFor(Number position, Object receiver, String name, int layoutRes) {
        Intrinsics.checkNotNullParameter(receiver, name);
        return Integer.valueOf(layoutRes);
    }

    public static Integer layoutId(Number position, Object receiver, String name, int layoutRes) {
        return layoutFor(position, receiver, name, layoutRes);
    }
}
