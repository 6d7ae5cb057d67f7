/*
 * Holds a boolean switch value and, depending on type, turns changes into tasks posted on two
 * handlers. One handler is built by the factory for the given looper, and the other for the main
 * looper. setCurrent stores a new value and, when active, calls scheduleForward for type 2 or
 * scheduleReverse for other types except 1. Each schedule posts either one direct task or, on the
 * delayed path, a main-handler task after 1000 ms plus a worker task that share an AtomicBoolean.
 */
package popup;

import android.content.Context;
import android.os.Looper;

import app.ads.ScopeHolder;
import app.task2.DispatchTask;

import java.util.concurrent.atomic.AtomicBoolean;

import mk.Intrinsics;

import w5.EmojiCompatHolder;
import w5.PermissionCallback;

import z1.c0_2;
import z1.e0_2;
import z1.j0_2;

import a2.f_2;

public final class SwitchController {

    /**
     * Fixed at construction: 0 from the no-argument constructor, 1 from the context/string
     * constructor, and the caller's value from the looper constructor.
     */
    public final int type;

    public SwitchController() {
        this.type = 0;
    };

    /**
     * These fields are untyped because their contents depend on the constructor. The looper
     * constructor fills them with a service object and two factory-built handlers. The type-1
     * constructor puts the context in service, the string in handler and the callback in
     * mainHandler.
     */
    public Object service;
    public Object mainHandler;
    public Object handler;

    public SwitchController(Context context, Looper looper, c0_2 factory, int type) {
        this.type = type;
        switch (type) {
            // Type 3 differs only in the service object; both cases build the same two handlers
            // from the application context's looper pair.
            case 3: {
                this.service = new PermissionCallback(28, context.getApplicationContext(), false);

                this.handler = factory.a(looper, null);
                this.mainHandler = factory.a(Looper.getMainLooper(), null);
                break;
            }
            default: {
                this.service = new EmojiCompatHolder(context.getApplicationContext(), 28);

                this.handler = factory.a(looper, null);
                this.mainHandler = factory.a(Looper.getMainLooper(), null);
            }
            }
    }

    public boolean active;

    public void scheduleForward(boolean currents, boolean current) {
        e0_2 handler = ((e0_2) this.handler);
        // When both flags are true, the immediate path posts one task on the worker handler with
        // no delayed companion.
        if (currents && current) {
            handler.c(new j0_2(this, currents, current, 0));
            return;
        }
        // One AtomicBoolean, starting true, goes to both the main-handler task and the worker
        // task, so both see the same flag.
        AtomicBoolean pendingCallback = new AtomicBoolean(true);
        e0_2 mainHandler = ((e0_2) this.mainHandler);
        DispatchTask runnable = new DispatchTask(18, this, pendingCallback);
        // The delayed task is posted before the worker task, so its 1000 ms is counted from this
        // call.
        mainHandler.a.postDelayed(runnable, 1000L);
        handler.c(new ScopeHolder(this, pendingCallback, currents, current, 1));
    }

    /**
     * Mirrors scheduleForward, using 20 for DispatchTask, 1 for j0_2 and 2 for ScopeHolder.
     */
    public void scheduleReverse(boolean currents, boolean current) {
        e0_2 handler = ((e0_2) this.handler);
        if (currents && current) {
            handler.c(new j0_2(this, currents, current, 1));
            return;
        }
        AtomicBoolean pendingCallback = new AtomicBoolean(true);
        e0_2 mainHandler = ((e0_2) this.mainHandler);
        DispatchTask runnable = new DispatchTask(20, this, pendingCallback);
        mainHandler.a.postDelayed(runnable, 1000L);
        handler.c(new ScopeHolder(this, pendingCallback, currents, current, 2));
    }

    public boolean current;

    /**
     * Schedules only when the value actually changes and the controller is active. Type 2 goes
     * forward, type 1 only records the value, all other types go in reverse. Because currents is
     * always true, setCurrent(true) takes the direct path and setCurrent(false) takes the delayed
     * path.
     */
    public void setCurrent(boolean value) {
        switch (type) {

            case 2: {
                if (current != value) {
                    this.current = value;
                    if (active) scheduleForward(true, value);
                }
                break;
            }
            default: {
                if (current != value) {
                    this.current = value;
                    // Type 1 keeps the new value without scheduling anything.
                    if (active && type != 1) scheduleReverse(true, value);
                }
            }
        }
    }

    /**
     * Type-1 constructor: only context and callback are checked for null, and the string handler
     * may be null.
     */
    public SwitchController(Context context, String handler, f_2 callback, boolean active, boolean current) {
        this.type = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.service = context;
        this.handler = handler;
        this.mainHandler = callback;
        this.active = active;
        this.current = current;
    }
}
