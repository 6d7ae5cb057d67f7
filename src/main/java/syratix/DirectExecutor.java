/*
 * Executor that runs each task at once on the calling thread, so execute returns only after the
 * task ends, and the task's exceptions reach the caller.
 */
package syratix;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor instance = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
