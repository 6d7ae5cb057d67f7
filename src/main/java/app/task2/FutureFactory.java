/*
 * Turns a holder into a ScheduledFuture; ScheduledTaskFuture calls it in its constructor.
 */
package app.task2;

import app.bridge2.MultiTypeHolder;

import java.util.concurrent.ScheduledFuture;

public interface FutureFactory {
    ScheduledFuture schedule(MultiTypeHolder task);
}
