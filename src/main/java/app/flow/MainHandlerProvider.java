package app.flow;

import android.os.Handler;
import android.os.Looper;

import lk.a;

import mk.m;

public final class MainHandlerProvider
extends m
implements a {

    /**
     * Shared instance. Each invoke creates a new Handler bound to the main looper.
     */
    public static final MainHandlerProvider instance = new MainHandlerProvider(0);

    public MainHandlerProvider(int arity) {
        super(arity);
    }

    @Override public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
