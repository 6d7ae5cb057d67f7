package app.cache;

/**
 * Declares no members; the push SDK keeps it as its event logger (DeviceStatusTracker.logger).
 */
public final class EventLogger {
}
