/*
 * Bootstraps the process when the Application is created. It records the Application in AppState,
 * starts MMKV and the Adjust SDK, and asks the Play install referrer for attribution unless
 * CacheRepository already holds it. While holding the NotificationHelper instance lock, it checks
 * a key derived from the package name against ProcessWhitelist and kills the process if the key is
 * missing. In the main process it then runs a one-time setup of notification, foreground and
 * session tracking. Finally it registers lifecycle observers and launches several background flows
 * on the IO dispatcher.
 */
package com.raldeza.player;

import android.app.Application;
import android.content.Context;
import android.os.Process;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.DelayedFirstItemTask;
import app.ads.util.AdUtils;
import app.bridge.CacheRepository;
import app.coldstart.ColdStartAttributionTracker;
import kotlin.collections.CollectionsKt;
import app.continuation.ActionHandler;
import app.coroutines.CoroutineHolder;
import kotlinx.coroutines.Dispatchers;
import kotlin.UnsignedKt;
import app.flow.FlowUtilsKt;
import app.guard.ProcessWhitelist;
import kotlin.text.CharsKt;
import app.lifecycle.ConfigChangeListener;
import app.lifecycle.ForegroundTracker;
import app.lifecycle.PrefsHelper;
import app.lifecycle.SessionTracker;
import app.logging.EventLogger;
import notification.DeviceStatusTracker;
import notification.NotificationHelper;
import app.polling.ActivityTracker;
import app.polling.PollLoop;
import app.polling.AppForegroundObserver;
import app.polling.AppState;
import app.polling.InstallReferrerHandler;
import app.polling.StartupJob;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineDispatcher;
import app.sync.LockTrace;
import app.tasks.TaskListener;
import scheduler.TaskScheduler;
import app.util3.AppBootstrap;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.android.installreferrer.api.InstallReferrerClient;
import com.tencent.mmkv.MMKV;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class App extends Application implements CoroutineHolder {
    public static final int defaultFlags = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before any other step, so the objects created below can reach the Application
        // through AppState.
        AppState.application = this;
        // MMKV must be initialized before any MMKV instance is opened, so this comes ahead of
        // every step that may read stored values.
        MMKV.initialize(this);
        long currentTime = System.currentTimeMillis();
        AdjustConfig config = new AdjustConfig(this, "", AdjustConfig.ENVIRONMENT_PRODUCTION);
        // The tracker gets the timestamp taken just before the SDK starts, so it can measure how
        // long attribution takes to arrive.
        ColdStartAttributionTracker adListener = new ColdStartAttributionTracker(currentTime);
        config.setOnAttributionChangedListener(adListener);
        Adjust.initSdk(config);
        // The referrer lookup only runs while getAttributeBuy2 is false; once that flag is true it
        // is skipped on every later launch.
        if (!CacheRepository.INSTANCE.getAttributeBuy2()) {
            long installStartTime = System.currentTimeMillis();
            ActionHandler onInstallReferrer = new ActionHandler(3);
            try {
                InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
                // startConnection is asynchronous, so the handler receives the client, the
                // callback and the start time to report the result and elapsed time later.
                referrerClient.startConnection(new InstallReferrerHandler(referrerClient, onInstallReferrer, installStartTime));
            } catch (Exception e) {
                // On a synchronous failure the same callback still fires, with the elapsed
                // milliseconds and the error text ("" when the message is null). For example, a
                // start at 1000 and a failure at 1040 report 40.
                AppState.isReady = true;
                Long duration = System.currentTimeMillis() - installStartTime;
                String errorMsg = e.getMessage();
                onInstallReferrer.invoke(duration, errorMsg == null ? "" : errorMsg);
            }
        }
        EventLogger impl = new EventLogger();
        AppBootstrap.resolve("");
        AppBootstrap.resolve("");
        NotificationHelper sharedHelper = NotificationHelper.instance;
        DeviceStatusTracker wrapper = new DeviceStatusTracker();
        wrapper.logger = impl;
        // Holding this monitor lets only one thread at a time run the whitelist check and the
        // one-time setup below.
        synchronized (sharedHelper) {
            AppBootstrap.resolve("");
            AppBootstrap.resolve("");
            ProcessWhitelist whitelist = ProcessWhitelist.instance;
            String packageName = getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, AppBootstrap.resolve(""));
            AppBootstrap.resolve("");
            // The package name's hash is mixed with a fixed constant, so a different package name
            // yields a different key.
            int seed = packageName.hashCode() ^ 0x1e802173;
            CharsKt.checkRadix(36);
            // Masking to 32 bits stops a negative int from sign-extending. For example, a seed of
            // -1 becomes 4294967295, which is written as "1z141z3" in base 36.
            String encoded = UnsignedKt.ulongToString(seed & 0xffffffffL, 36);
            boolean allowed = ProcessWhitelist.allowed.contains(encoded);
            LockTrace.check(whitelist);
            // Terminate when the key derived from the package name is not in the allowed set
            if (!allowed) {
                Process.killProcess(Process.myPid());
            }
            // NotificationHelper.enabled is set to true at the end of the setup, so a second pass
            // skips all of it.
            if (NotificationHelper.enabled) {
                LockTrace.skip(sharedHelper);
            } else if (PrefsHelper.sharedInstance.isMainProcess(this)) {
                Context appContext = getApplicationContext();
                Intrinsics.checkNotNull(appContext, AppBootstrap.resolve(""));
                // The same Application is stored in both NotificationHelper.appContext and
                // AppBootstrap.application.
                NotificationHelper.appContext = AppBootstrap.application = (Application) appContext;
                NotificationHelper.initInstallTime(this);
                NotificationHelper.wrapper = wrapper;
                Application app = NotificationHelper.appContext;
                // This mirrors a Kotlin lateinit read: if the field is null, an exception is
                // thrown instead of continuing with a null context.
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(AppBootstrap.resolve(""));
                    throw null;
                }
                // Double-checked locking ensures the ForegroundTracker is created and registered
                // for activity callbacks at most once.
                if (ForegroundTracker.instance == null) {
                    synchronized (ForegroundTracker.class) {
                        if (ForegroundTracker.instance == null) {
                            app.registerActivityLifecycleCallbacks(ForegroundTracker.instance = new ForegroundTracker());
                        }
                    }
                }
                TaskListener listener = TaskScheduler.getInstance().listener;
                synchronized (ForegroundTracker.class) {
                    LockTrace.mark(null);
                    LinkedList callbacks;
                    // The scheduler's listener is added only when it is non-null and not already
                    // present, so callbacks never holds it twice.
                    if (listener != null && !(callbacks = ForegroundTracker.callbacks).contains(listener)) {
                        callbacks.add(listener);
                    } else {
                        LockTrace.skip(null);
                    }
                }
                SessionTracker tracker = SessionTracker.store.getSessionTracker();
                Application trackedApp = NotificationHelper.appContext;
                if (trackedApp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(AppBootstrap.resolve(""));
                    throw null;
                }
                tracker.init(trackedApp);
                trackedApp.registerComponentCallbacks(new ConfigChangeListener());
                // The flag is raised only after every registration above has finished.
                NotificationHelper.enabled = true;
                AppBootstrap.schedulePeriodicWork();
                LockTrace.flush(null);
                LockTrace.mark(sharedHelper);
            }
        }
        // When isAdmobTestId is true, an extra PollLoop variant (the 1 argument) is also started
        // on the IO dispatcher.
        if (AdUtils.isAdmobTestId()) {
            CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
            FlowUtilsKt.createDataFlow(Dispatchers.getIO(), new PollLoop(2, null, 1));
        }
        // The mutable long holder starts at 0 and is shared with the foreground observer, which
        // can update it across lifecycle events.
        Ref.LongRef onInstallComplete = new Ref.LongRef();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppForegroundObserver(onInstallComplete, this));
        registerActivityLifecycleCallbacks(new ActivityTracker());
        CoroutineDispatcher dispatcherHolder2 = Dispatchers.getDefault();
        // Two StartupJob variants and the base PollLoop run on the IO dispatcher on every launch,
        // whatever the attribution state.
        FlowUtilsKt.createDataFlow(Dispatchers.getIO(), new StartupJob(2, null, 0));
        FlowUtilsKt.createDataFlow(Dispatchers.getIO(), new StartupJob(2, null, 1));
        FlowUtilsKt.createDataFlow(Dispatchers.getIO(), new PollLoop(2, null, 0));
        // The delayed task, which receives the referrer markers and channel names, only starts
        // when isAdmobTestId is true and no attribution has been cached yet.
        if (AdUtils.isAdmobTestId() && !CacheRepository.INSTANCE.getAttributeBuy2()) {
            List utmList = CollectionsKt.listOf(new String[]{"gclid", "gbraid", "utm_source=apps.facebook.com", "utm_campaign", "adjust", "not%20set", "utm_medium=organic"});
            List channels = CollectionsKt.listOf(new String[]{"Organic", "Google Organic Search", "Untrusted Devices", "Google Ads", "other"});
            DelayedFirstItemTask.launchAll(utmList, channels);
        }
    }
}
