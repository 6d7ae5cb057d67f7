/*
 * Adapts a base future to ScheduledFuture by scheduling itself through a FutureFactory during
 * construction, then forwarding delay and ordering queries to the returned future.
 */
package app.task2;

import app.bridge2.MultiTypeHolder;

import y.a;
import y.h_2;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFuture extends h_2 implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public ScheduledTaskFuture(FutureFactory factory) {
        this.delegate = factory.schedule(new MultiTypeHolder(this, 21));
    }

    @Override
    public final void b() {
        // Cancels the scheduled delegate, allowing interruption only when a_4 is an a whose a flag
        // is true.
        this.delegate.cancel(this.a_4 instanceof a && ((a) this.a_4).a);
    }

    @Override
    public final int compareTo(Object other) {
        Delayed delayed = (Delayed) other;
        return this.delegate.compareTo(delayed);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.delegate.getDelay(unit);
    }
}
