/*
 * Kotlin zero-argument function whose single shared instance builds a new Handler on the main
 * looper at each invoke; MainThread uses it through a lazy value.
 */
package app.flow;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider
extends Lambda
implements Function0 {

    public static final MainHandlerProvider instance = new MainHandlerProvider(0);

    public MainHandlerProvider(int arity) {
        super(arity);
    }

    @Override public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
