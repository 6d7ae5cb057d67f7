package app.continuation;

// Entry in a coroutine context.
public interface Element extends CoroutineContext {
    /**
     * A key of this coroutine context element.
     */
    Key getKey();
}
