/*
 * Memoizes a Factory so its get runs at most once per wrapper, using double-checked locking on two
 * volatile fields. The of method wraps a delegate in a new instance marked with the UNINITIALIZED
 * sentinel, or returns the delegate itself if it is already a DoubleCheck, so wrapping twice has
 * no effect.
 */
package inject;

public final class DoubleCheck implements Provider {

    public static final Object UNINITIALIZED = new Object();

    public volatile Factory provider;
    public volatile Object instance;

    public static Provider of(Factory delegate) {
        if ((Object) delegate instanceof DoubleCheck) {
            return delegate;
        }
        DoubleCheck doubleCheckProvider = new DoubleCheck();
        doubleCheckProvider.instance = UNINITIALIZED;
        doubleCheckProvider.provider = delegate;
        return doubleCheckProvider;
    }

    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();

                    // If provider.get re-entered this get on the same thread and stored a value, a
                    // different result here means a dependency cycle.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a "
                                        + "circular dependency."
                        );
                    }

                    instance = result;
                    // Dropping the factory lets it be collected once the instance is cached.
                    provider = null;
                }
            }
        }
        return result;
    }
}
