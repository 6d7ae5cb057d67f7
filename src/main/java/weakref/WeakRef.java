/*
 * Generic WeakReference subclass that adds no behavior. get() returns null once the referent is
 * collected.
 */
package weakref;

import java.lang.ref.WeakReference;

public final class WeakRef<T> extends WeakReference<T> {
    public WeakRef(T t) {
        super(t);
    }
}
