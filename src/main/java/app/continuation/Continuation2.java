/*
 * Contract for a callback that carries a coroutine context and takes one result.
 */
package app.continuation;

public interface Continuation2 {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
