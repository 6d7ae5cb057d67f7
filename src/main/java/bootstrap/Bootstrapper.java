package bootstrap;

/** Trace hooks of the embedded push module; flags is the module's build flag word. */
public final class Bootstrapper {
    public static int flags;

    private Bootstrapper() {
    }

    public static void ensureReady(Object context) {
    }

    public static void require(Object context) {
    }

    public static void init() {
    }

    public static void dispatch(Object target) {
    }

    public static void pass(Object target) {
    }

    public static void record(Object target) {
    }

    public static void link(Object target) {
    }

    public static void reset(Object target) {
    }
}
