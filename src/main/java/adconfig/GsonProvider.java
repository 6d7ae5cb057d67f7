/*
 * Holds one Gson instance, created lazily by DependencyProvider(17) on the first getGson call and
 * reused afterwards.
 */
package adconfig;

import com.google.gson.Gson;

import app.coroutine.DependencyProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class GsonProvider {
    public static final Lazy gsonLazy = LazyKt.lazy(new DependencyProvider(17));

    public static final Gson getGson() {
        Object value = gsonLazy.getValue();
        // A null from the initializer throws here instead of being returned.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Gson) value;
    }
}
