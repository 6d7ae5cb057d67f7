/*
 * Immutable value holding a delay, a maximum allowed delay and a set of flags, with equality,
 * hashing and text built from all three.
 */
package app.scheduler;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigValue) {
            ConfigValue configValue = (ConfigValue) obj;
            return this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long maxDelay = this.maxAllowedDelay;
        // Each long is folded to an int by xoring its high and low halves, then mixed with
        // 1000003; equals and hashCode both need flags to be non-null.
        return ((((((int) (delta ^ (delta >>> 32))) ^ 1000003) * 1000003) ^ ((int) (maxDelay ^ (maxDelay >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
