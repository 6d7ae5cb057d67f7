/*
 * Holds five immutable tuning values for an event store: load batching, a critical-section entry
 * timeout, per-row blob and total storage byte limits, and an event cleanup age. DEFAULT_CONFIG
 * builds one instance from the private constants, and the public constructor builds any other.
 * Equality, hashing and the string form cover all five fields, so configs built from the same
 * numbers are interchangeable as map keys.
 */
package app.coldstart;

public final class EventStoreConfig {
    private static final long CLEANUP_AGE_MS = 604800000; // 7 days
    private static final int CRITICAL_SECTION_ENTER_MS_TIMEOUT = 10000;
    private static final int LOAD_BATCH_SIZE = 200;
    private static final long MAX_STORAGE_SIZE_IN_BYTES = 10485760; // 10MB
    private static final int MAX_BLOB_BYTE_SIZE_PER_ROW = 81920;

    /**
     * Argument order must match the constructor: batch size, timeout, blob size, storage size,
     * cleanup age. The first three are all int, so swapping any of them still compiles.
     */
    public static final EventStoreConfig DEFAULT_CONFIG =
            new EventStoreConfig(
                    LOAD_BATCH_SIZE,
                    CRITICAL_SECTION_ENTER_MS_TIMEOUT,
                    MAX_BLOB_BYTE_SIZE_PER_ROW,
                    MAX_STORAGE_SIZE_IN_BYTES,
                    CLEANUP_AGE_MS);

    public final long maxStorageSizeInBytes;
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final int maxBlobByteSizePerRow;

    /**
     * Values are stored as given with no range checks, so zero or negative limits are accepted.
     */
    public EventStoreConfig(int loadBatchSize,
            int criticalSectionEnterTimeoutMs,
            int maxBlobByteSizePerRow,
            long maxStorageSizeInBytes,
            long eventCleanUpAge) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so a null argument falls through to false.
        if (obj instanceof EventStoreConfig) {
            EventStoreConfig other = (EventStoreConfig) obj;
            return this.maxStorageSizeInBytes == other.maxStorageSizeInBytes
                    && this.loadBatchSize == other.loadBatchSize
                    && this.criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs
                    && this.eventCleanUpAge == other.eventCleanUpAge
                    && this.maxBlobByteSizePerRow == other.maxBlobByteSizePerRow;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long maxStorage = this.maxStorageSizeInBytes;
        // XORs the high and low halves to fold the 64-bit size into 32 bits; for the default
        // 10485760 the high half is zero, so the fold is 10485760 itself. Each field is XORed in
        // and then multiplied by the same constant, so field order changes the hash.
        int result = (((int) (maxStorage ^ (maxStorage >>> 32))) ^ 1000003) * 1000003;
        result = (result ^ this.loadBatchSize) * 1000003;
        result = (result ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long age = this.eventCleanUpAge;
        result = (result ^ ((int) (age ^ (age >>> 32)))) * 1000003;
        return result ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        return "EventStoreConfig{maxStorageSizeInBytes=" + this.maxStorageSizeInBytes
                + ", loadBatchSize=" + this.loadBatchSize
                + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs
                + ", eventCleanUpAge=" + this.eventCleanUpAge
                + ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow
                + "}";
    }
}
