package app.flow;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlinx.coroutines.Dispatchers;

public abstract class MainThread {

    public static final Lazy mainHandler = kotlin.LazyKt.lazy(MainHandlerProvider.instance);

    /**
     * Runs {@code block} on the "main" thread: directly when already on it,
     * otherwise posted to the "main" thread's event queue.
     */
    public static final void runOnMainThread(final Function0 block) {
        // This compares loopers, not threads. A thread with no looper (myLooper is null) always
        // takes the posting path.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            ((Handler) mainHandler.getValue()).post(block::invoke);
        } else {
            // Runs synchronously, so the block has finished before this method returns.
            block.invoke();
        }
    }

    /**
     * Runs {@code block} in the "main" dispatcher and suspends until it has completed.
     */
    public static final Object awaitOnMain(Function2 block,
                                           Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getMain(), block, continuation);
    }
}
