package app.tasks;

/** A foreground listener of the push module, kept in ForegroundTracker.callbacks. */
public interface TaskListener {
}
