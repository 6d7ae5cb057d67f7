package adconfig;

import com.google.gson.Gson;

import app.coroutine.DependencyProvider;

import mk.Intrinsics;

import util.LazyFactory;

import xj.n_2;

/**
 * Holds one Gson created lazily through gsonLazy.
 */
public abstract class GsonProvider {
    public static final n_2 gsonLazy = LazyFactory.lazyOf(new DependencyProvider(17));

    /**
     * Nothing is created until the first call.
     */
    public static final Gson getGson() {
        Object value = gsonLazy.getValue();
        Intrinsics.e(value, "getValue(...)");
        return (Gson) value;
    }
}
