package app.lifecycle;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.util3.AppBootstrap;

public abstract class MainHandlerHolder {
    public static final Handler mainHandler;

    static {
        // The thread is only constructed, never started; the handler runs on the main looper.
        HandlerThread ht = new HandlerThread(AppBootstrap.decodeBase64Xor(""));
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
