// Stands in for the push SDK's foreground listener type (app.tasks.TaskListener), registered by the app in ForegroundTracker.callbacks.
package app.tasks;

/** A foreground listener of the push module, kept in ForegroundTracker.callbacks. */
public interface TaskListener {
}
