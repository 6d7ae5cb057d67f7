package app.task2;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

import app.drain.DrainTask;

/**
 * Executor that queues submitted Runnables and hands a single drain task to the provided {@link Executor}.
 */
public final class SequentialExecutor implements Executor {
    public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());

    public final Executor executor;
    public final ArrayDeque queue = new ArrayDeque();
    /**
     * Compared in {@link #execute(Runnable)} to detect whether the drain task ran in between.
     */
    public long runCounter = 0;
    /**
     * State of the executor, guarded by the queue lock.
     */
    public int state = 1; // 1: idle; 2: drain task being submitted; 3 and 4: new tasks are only queued
    public final DrainTask drainer = new DrainTask(this);

    /**
     * Creates a new SequentialExecutor with the given delegate executor.
     *
     * @param executor the delegate Executor.
     */
    public SequentialExecutor(Executor executor) {
        this.executor = (Executor) Preconditions.checkNotNull(executor);
    }

    @Override
    public final void execute(Runnable command) {
        Preconditions.checkNotNull(command);
        long oldRunCounter;
        RunnableWrapper work;
        synchronized (queue) {
            int i = state;
            // In states 3 and 4 a drain is already pending, so the command is only queued without
            // resubmitting.
            if (i == 4 || i == 3) {
                queue.add(command);
                return;
            }
            oldRunCounter = runCounter;
            // Wrapped in a new object so that removeLastOccurrence finds exactly this entry.
            work = new RunnableWrapper(command, 0);
            queue.add(work);
            state = 2;
        }
        try {
            executor.execute(drainer);
        } catch (RuntimeException | Error t) {
            synchronized (queue) {
                boolean removed = (state == 1 || state == 2) && queue.removeLastOccurrence(work);
                // Other throwables are always rethrown. A rejection is swallowed only when the
                // command could no longer be removed, since the drain task will still run it.
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
                return;
            }
        }
        // This unsynchronized read is a fast path and is rechecked under the lock. An unchanged
        // runCounter means no drain run started since submission.
        if (state == 2) {
            synchronized (queue) {
                if (runCounter == oldRunCounter && state == 2) {
                    state = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + executor + "}";
    }
}
