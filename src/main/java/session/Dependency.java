/*
 * Value class pairing a fixed mutex with a subscriber that starts null and can be reassigned.
 * Equality and hashing cover both fields.
 */
package session;

import mk.k_2;

import yc.h_2;

public final class Dependency {
    public final gl.d_2 mutex;
    public h_2 subscriber;

    public Dependency(gl.d_2 mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Dependency) {
                Dependency that = (Dependency) other;
                // Equal only to another Dependency whose mutex matches by equals and whose
                // subscriber passes k_2.a.
                return this.mutex.equals(that.mutex) && k_2.a(this.subscriber, that.subscriber);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int mutexHash = this.mutex.hashCode();
        h_2 subscriber = this.subscriber;
        // Computed as 31*mutexHash plus the subscriber's hash, or 0 when subscriber is null.
        // Reassigning subscriber changes the hash, so it must not change while the instance sits
        // in a hash-based collection.
        return mutexHash * 31 + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
