/*
 * Context with no elements: get returns null, minusKey returns itself, fold returns the initial
 * value, and plus returns the other context as it is.
 */
package app.continuation;

import java.io.Serializable;

import app.functions.Function2;

import app.runtime.Intrinsics;

// Marker object for empty coroutine context.
public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // There are no elements to visit, so the operation is never called.
        return initial;
    }

    @Override
    public final Element get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * Swaps a deserialized copy for INSTANCE, so identity checks against the singleton still hold
     * afterwards.
     */
    private final Object readResolve() {
        return INSTANCE;
    }
}
