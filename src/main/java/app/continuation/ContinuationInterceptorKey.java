package app.continuation;

// Key under which a continuation interceptor is stored in a context.
public final class ContinuationInterceptorKey implements Key {
    /**
     * The single shared key; interceptor lookups and removals pass this instance.
     */
    public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
}
