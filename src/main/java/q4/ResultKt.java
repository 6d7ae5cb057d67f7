package q4;

/** Trace hooks of the push module's lifecycle and preference code. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void touch(Object target) {
    }

    public static void observe(Object target) {
    }

    public static void mark(Object target) {
    }

    public static void record(Object target) {
    }
}
