/*
 * Holds a singleton with four lazily built values, each from a DependencyProvider given its own
 * integer. It also hands out the application-level Context.
 */
package app.lifecycle;

import android.content.Context;

import app.coroutine.DependencyProvider;

import app.util3.AppBootstrap;

import bootstrap.Bootstrapper;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

public final class AppContext {
    public static final AppContext INSTANCE = new AppContext();

    public static final Lazy firstLazy = LazyKt.lazy(new DependencyProvider(24));
    public static final Lazy secondLazy = LazyKt.lazy(new DependencyProvider(25));
    public static final Lazy thirdLazy = LazyKt.lazy(new DependencyProvider(26));
    public static final Lazy fourthLazy = LazyKt.lazy(new DependencyProvider(27));

    /**
     * Takes the Context from the bootstrap's application and calls Bootstrapper.reset(null) before
     * returning it. Throws if getApplicationContext yields null.
     */
    public static Context getContext() {
        Context appCtx = AppBootstrap.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appCtx, AppBootstrap.decodeBase64Xor(""));
        int flags = Bootstrapper.flags;
        long ts = System.currentTimeMillis();
        Bootstrapper.reset(null);
        return appCtx;
    }
}
