/*
 * Holds a clock and a map of ConfigValue entries keyed by priority, and computes a retry delay
 * from them.
 */
package app.scheduler;

import ra.d_2;

import java.util.HashMap;

public final class SchedulerConfig {
    public final db.a clock;
    public final HashMap values;

    public SchedulerConfig(db.a clock, HashMap hashMap) {
        this.clock = clock;
        this.values = hashMap;
    }

    // Exponential backoff per attempt, at least the time left until minTimestamp, at most maxAllowedDelay.
    public final long computeDelay(d_2 priority, long minTimestamp, int attemptNumber) {
        // Time left until minTimestamp by the clock's b(), possibly negative; the map must hold an
        // entry for priority, or reading delta throws NullPointerException.
        long timestamp = minTimestamp - this.clock.b();
        ConfigValue configValue = (ConfigValue) values.get(priority);
        long delta = configValue.delta;
        int exponent = attemptNumber - 1;
        long logBase = delta > 1L ? delta : 2L;
        // Attempt 1 gives exponent 0, the log of 0 is negative infinity and the factor becomes 1,
        // so the delay is delta; attempt 2 with delta 30000 gives a log ratio near 0.89, so the
        // factor is again 1 and the delay 90000.
        double maxNLog = Math.max(1.0, Math.log(10000.0) / Math.log(logBase * exponent));
        // Clamping runs in this order, so maxAllowedDelay wins over a larger time left until
        // minTimestamp.
        return Math.min(Math.max((long) (Math.pow(3.0, exponent) * delta * maxNLog), timestamp), configValue.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            return this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
