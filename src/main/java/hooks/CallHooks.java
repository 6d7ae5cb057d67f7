/*
 * Every method takes one target and has an empty body, so calling any of them changes no state and
 * has no effect on the caller.
 */
package hooks;

/** Trace hooks of the push module's session tracking. */
public final class CallHooks {
    private CallHooks() {
    }

    public static void mark(Object target) {
    }

    public static void inspect(Object target) {
    }

    public static void enter(Object target) {
    }

    public static void leave(Object target) {
    }

    public static void observe(Object target) {
    }

    public static void visit(Object target) {
    }
}
