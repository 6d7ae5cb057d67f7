package app.task2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Simple {@link Executor} implementation that executes tasks on Android's main thread using a {@link android.os.Handler} with a main looper.
 * <p>
 * There is a shared static instance called {@link #INSTANCE}.
 */
public enum MainThreadExecutor implements Executor {
    INSTANCE;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        // post's boolean result is ignored. When called from the main thread, the runnable still
        // runs later rather than inline.
        mainHandler.post(runnable);
    }
}
