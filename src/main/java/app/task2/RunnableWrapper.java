/*
 * Runs a wrapped task in one of two modes: mode 0 lets its exceptions propagate, and any other
 * mode logs them instead.
 */
package app.task2;

import app.dispatch.RecyclerViewUtils;

public final class RunnableWrapper implements Runnable {
    public final int mode;
    public final Runnable task;

    public RunnableWrapper(Runnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                task.run();
                return;
            default:
                // Only Exception is caught and logged under the Executor tag; an Error still
                // propagates.
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    RecyclerViewUtils.log("Executor", "Background execution failure.", e);
                    return;
                }
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0:
                // Mode 0 returns the task's own text, so the wrapper reads like the task it holds.
                return task.toString();
            default:
                return super.toString();
        }
    }
}
