package app.lifecycle;

import android.content.Context;

import app.coroutine.DependencyProvider;

import app.util3.AppBootstrap;

import bootstrap.Bootstrapper;

import holder.DatabaseHolder;

import kotlin.jvm.internal.Intrinsics;

import lazy.LazyFactory;

public final class AppContext {
    public static final AppContext INSTANCE = new AppContext();

    public static final DatabaseHolder firstLazy = LazyFactory.of(new DependencyProvider(24));
    public static final DatabaseHolder secondLazy = LazyFactory.of(new DependencyProvider(25));
    public static final DatabaseHolder thirdLazy = LazyFactory.of(new DependencyProvider(26));
    public static final DatabaseHolder fourthLazy = LazyFactory.of(new DependencyProvider(27));

    public static Context getContext() {
        Context appCtx = AppBootstrap.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appCtx, AppBootstrap.decodeBase64Xor(""));
        int flags = Bootstrapper.flags;
        long ts = System.currentTimeMillis();
        Bootstrapper.reset(null);
        return appCtx;
    }
}
