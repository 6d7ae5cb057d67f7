package app.continuation;

import app.functions.Function2;

public interface CoroutineContext {
    /**
     * Accumulates entries of this context starting with [initial] value and applying [function2]
     * to the current accumulator value and each element of this context.
     */
    Object fold(Object initial, Function2 function2);

    /**
     * Returns null when no element has the key.
     */
    Element get(Key key);

    /**
     * Returns a context without that key; with no match the context is unchanged.
     */
    CoroutineContext minusKey(Key key);

    /**
     * Returns a [CoroutineContext] combining this context with the other [context].
     */
    CoroutineContext plus(CoroutineContext context);
}
