package app.coroutines;

/** Marks the application object that owns the app-wide coroutine jobs. */
public interface CoroutineHolder {
}
