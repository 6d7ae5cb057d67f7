package app.flow;

import android.os.Handler;
import android.os.Looper;

import app.scheduler.ItemSink;

import app.continuation.f_2;

import lk.a;
import lk.p_2;

import mk.k_2;

import xj.n_2;

import xk.c0_2;

public abstract class MainThread {

    public static final n_2 mainHandler = p9.b_2.q(MainHandlerProvider.instance);

    /**
     * Runs {@code block} on the "main" thread: directly when already on it,
     * otherwise posted to the "main" thread's event queue.
     */
    public static final void runOnMainThread(final a block) {
        // This compares loopers, not threads. A thread with no looper (myLooper is null) always
        // takes the posting path.
        if (!k_2.a(Looper.myLooper(), Looper.getMainLooper())) {
            ((Handler) mainHandler.getValue()).post(new ItemSink(block));
        } else {
            // Runs synchronously, so the block has finished before this method returns.
            block.invoke();
        }
    }

    /**
     * Runs {@code block} in the "main" dispatcher and suspends until it has completed.
     */
    public static final Object awaitOnMain(p_2 block,
                                           f_2 continuation) {
        return c0_2.D(cl.n_2.a, block, continuation);
    }
}
