/*
 * Every hook here has an empty body, so calling one changes no state and returns nothing.
 */
package b;

/** Trace hooks of the push module's lifecycle and preference code; mode is its flag word. */
public final class Bootstrapper {
    /**
     * No method in this class reads or writes mode; it is a plain static int that stays 0 until
     * some caller assigns it.
     */
    public static int mode;

    private Bootstrapper() {
    }

    public static void attach(Object target) {
    }

    public static void detach(Object target) {
    }

    public static void onDestroyed(Object target) {
    }

    public static void onPaused(Object target) {
    }

    public static void clear() {
    }

    public static void track(Object target) {
    }

    public static void resume() {
    }

    public static void finish(Object target) {
    }

    public static void saveState(Object target) {
    }

    public static void afterGetInt(Object target) {
    }

    public static void beforePutInt(Object target) {
    }

    public static void afterPutString(Object target) {
    }

    public static void afterGetString(Object target) {
    }
}
