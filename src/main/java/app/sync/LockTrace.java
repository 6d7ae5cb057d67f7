package app.sync;

/** Trace points around the push module's locked start-up block; they record nothing. */
public final class LockTrace {
    private LockTrace() {
    }

    public static void check(Object lock) {
    }

    public static void skip(Object lock) {
    }

    public static void mark(Object lock) {
    }

    public static void flush(Object lock) {
    }
}
