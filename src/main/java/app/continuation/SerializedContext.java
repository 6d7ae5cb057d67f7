/*
 * Holds a context's elements as an array for serialization and rebuilds the context when it is
 * read back.
 */
package app.continuation;

import java.io.Serializable;

// Rebuilds a context from its serialized elements.
public final class SerializedContext implements Serializable {
    public final CoroutineContext[] elements;

    public SerializedContext(CoroutineContext[] coroutineContextArr) {
        this.elements = coroutineContextArr;
    }

    /**
     * Starts from the empty context and adds each element in array order; an empty array yields
     * EmptyContext.INSTANCE.
     */
    private final Object readResolve() {
        CoroutineContext[] coroutineContextArr = this.elements;
        CoroutineContext context = EmptyContext.INSTANCE;
        for (CoroutineContext element : coroutineContextArr) {
            context = context.plus(element);
        }
        return context;
    }
}
