/*
 * Runs one of many small deferred actions chosen by an integer kind, so a single Runnable class
 * can carry different work across executors, handlers and threads. Each instance fixes kind,
 * target and argument at construction. run() casts target and argument to the types its branch
 * expects and performs one action, such as completing a future or Task, swapping a playback
 * surface, querying queued work, classifying the active network, or releasing a wake or Wi-Fi
 * lock. Kinds 18 and 20 build a new DispatchTask of kind 19 or 21 and start it on a fresh thread,
 * so those branches chain. Every branch returns after its action, so no case falls through.
 */
package app.task2;

import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.Surface;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import app.bridge2.MultiTypeHolder;
import app.config.ConfigUpdater;
import app.home.HomeFragment;
import app.prefs.Preferences;
import app.text.StringHandler;
import app.tracks.TrackListener;
import app.updates.TrackUpdate;

import g2.a0_2;
import g2.f0_2;
import g2.z_2;

import h4.g0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import o5.s_2;

import p2.b0_2;

import q4.c0_2;
import q4.x_2;

import w1.r1_2;

import w2.j0_2;

import w5.r_2;

import z1.e0_2;
import z1.i0_2;
import z1.t_2;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 21 have their own cases, and any other value,
     * including a negative one, reaches the default branch.
     */
    public final int kind;
    /**
     * Their runtime types must match what the chosen branch casts them to; otherwise run() throws
     * ClassCastException before that branch does its work.
     */
    public final Object target, argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Completes the future held in the argument with the callable's result through i,
                // or with the thrown exception through j, so a failing call still settles it. Only
                // Exception is caught, so an Error escapes run() and leaves the future unsettled.
                Callable callable = (Callable) target;
                ScheduledTaskFuture future = (ScheduledTaskFuture) ((MultiTypeHolder) argument).target;
                try {
                    future.i(callable.call());
                } catch (Exception e) {
                    future.j(e);
                }
                return;
            }
            case 1: {
                g0_2 eventSource = (g0_2) target;
                r1_2 metadata = (r1_2) argument;
                ((u2.c_2) eventSource.c).h.a(metadata);
                return;
            }
            case 2: {
                w5.c_2 settings = (w5.c_2) target;
                g2.b_2 event = (g2.b_2) argument;
                a0_2 holder = (a0_2) settings.c;
                String tag = i0_2.a_4;
                w5.c_2.C(holder.a.H, event);
                return;
            }
            case 3: {
                w5.c_2 settings = (w5.c_2) target;
                r1_2 metadata = (r1_2) argument;
                a0_2 holder = (a0_2) settings.c;
                String tag = i0_2.a_4;
                f0_2 player = holder.a;
                // m0 is assigned before event 25 is passed to n.f, and both carry the same
                // metadata; the event wraps it in z_2.
                player.m0 = metadata;
                player.n.f(25, new z_2(metadata));
                return;
            }
            case 4: {
                w5.c_2 settings = (w5.c_2) target;
                g2.c_2 counters = (g2.c_2) argument;
                synchronized (counters) {
                }
                a0_2 holder = (a0_2) settings.c;
                String tag = i0_2.a_4;
                h2.g_2 session = holder.a.t;
                // The config is derived from the session's current d.e value and then sent to T
                // together with code 1020 and an h2.d_2 that wraps both the config and the
                // counters.
                h2.a config = session.P((b0_2) session.d.e);
                session.T(config, 1020, new h2.d_2(config, counters));
                return;
            }
            case 5: {
                List list = (List) target;
                TrackUpdate tracks = (TrackUpdate) argument;
                // Every listener receives the same items, in list order. A listener that throws
                // stops delivery to the listeners after it.
                for (TrackListener listener : (List<TrackListener>) list) {
                    listener.onTracks(tracks.items);
                }
                return;
            }
            case 6: {
                v2.k_2 sink = (v2.k_2) target;
                SurfaceTexture texture = (SurfaceTexture) argument;
                // The old texture and surface are captured before the fields are overwritten, so
                // they can still be released after the swap.
                SurfaceTexture oldTexture = sink.g;
                Surface oldSurface = sink.h;
                Surface newSurface = new Surface(texture);
                sink.g = texture;
                sink.h = newSurface;
                Iterator it = ((CopyOnWriteArrayList<a0_2>) sink.a).iterator();
                // Each listener is handed the new surface before the old objects are released
                // below. The iterator of a CopyOnWriteArrayList walks a snapshot, so listeners
                // added or removed during the loop do not disturb it.
                while (it.hasNext()) {
                    ((a0_2) it.next()).a.b1(newSurface);
                }
                // Either old value may be null, in which case there is nothing to release.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 7: {
                Context context = (Context) target;
                z1.i_2 signal = (z1.i_2) argument;
                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                // The static field is assigned before signal.d() is called, so it already holds
                // the manager when the signal fires.
                ih.f_2.b = audioManager;
                signal.d();
                return;
            }
            case 8: {
                s_2 workRunner = (s_2) target;
                // The UUID is turned into its string form, passed to mk.k_2.e with a label, and
                // then handed to e9.a.e along with the runner.
                String id = ((UUID) argument).toString();
                mk.k_2.e(id, "id.toString()");
                e9.a.e(workRunner, id);
                return;
            }
            case 9: {
                WorkDatabase workDatabase = (WorkDatabase) target;
                s_2 workRunner = (s_2) argument;
                r_2 dao = workDatabase.z();
                dao.getClass();
                // Selects the ids of work specs that carry the tag bound below and whose state is
                // not 2, 3 or 5. The single ? placeholder is bound at index 1.
                c0_2 acquire = c0_2.a(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                acquire.o(1, "offline_ping_sender_work");
                Object obj = dao.a;
                ((x_2) obj).b();
                Cursor s = nc.b_2.A((x_2) obj, acquire);
                ArrayList arrayList;
                // All ids are copied into a list first. The cursor is closed and the statement
                // released in finally, even if reading throws, before any id is acted on.
                try {
                    arrayList = new ArrayList(s.getCount());
                    while (s.moveToNext()) {
                        arrayList.add(s.getString(0));
                    }
                } finally {
                    s.close();
                    acquire.release();
                }
                // Each matching id goes to e9.a.e with the runner. When nothing matches, the loop
                // does nothing.
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    String id2 = (String) it2.next();
                    e9.a.e(workRunner, id2);
                }
                return;
            }
            case 10: {
                ConfigUpdater updater = (ConfigUpdater) target;
                HashMap paramsCallback = (HashMap) argument;
                ConfigUpdater.applyValues(updater, paramsCallback);
                return;
            }
            case 11: {
                Preferences prefs = (Preferences) target;
                String key = (String) argument;
                prefs.putValue(key, Boolean.FALSE);
                return;
            }
            case 12: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                TaskCompletionSource tcs = (TaskCompletionSource) argument;
                j0_2 tokenStore = FirebaseMessaging.l;
                messaging.getClass();
                try {
                    // The Task is settled with the value of messaging.a(). If that call throws an
                    // Exception, the Task is settled with the exception instead, so the failure
                    // does not escape run().
                    tcs.setResult(messaging.a());
                } catch (Exception e) {
                    tcs.setException(e);
                }
                return;
            }
            case 13: {
                HomeFragment fragment = (HomeFragment) target;
                TaskCompletionSource tcs = (TaskCompletionSource) argument;
                try {
                    // Same bridge as kind 12: the fragment's computed value or its Exception
                    // completes the Task.
                    tcs.setResult(fragment.compute());
                } catch (Exception e) {
                    tcs.setException(e);
                }
                return;
            }
            case 14: {
                xk.k_2 controller = (xk.k_2) target;
                yk.c_2 dispatcher = (yk.c_2) argument;
                controller.B(dispatcher);
                return;
            }
            case 15: {
                a2.a0_2 holder = (a2.a0_2) target;
                // The function is applied to the current state f, and its result replaces f before
                // any post. This means f is updated even when nothing is posted.
                Object newState = ((g2.s_2) argument).apply_2(holder.f);
                holder.f = newState;
                z1.c_2 task2 = new z1.c_2(holder, newState, 1);
                Object handler = holder.c;
                e0_2 h = (e0_2) handler;
                // The task is posted only while the handler's looper thread is alive. Once that
                // thread has died, the new state is kept but no task is queued.
                if (h.a.getLooper().getThread().isAlive()) {
                    h.c(task2);
                }
                return;
            }
            case 16: {
                t_2 monitor = (t_2) target;
                Context context = (Context) argument;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // The receiver is built around the monitor and receives connectivity-change
                // broadcasts from this point on.
                context.registerReceiver(new com.facebook.internal.d_2(monitor, 6), filter);
                return;
            }
            case 17: {
                com.facebook.internal.d_2 receiver = (com.facebook.internal.d_2) target;
                Context context = (Context) argument;
                t_2 monitor = (t_2) receiver.b;
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
                // i stays 0 when there is no ConnectivityManager or when reading network info
                // throws SecurityException. A missing or disconnected network gives 1.
                int i = 0;
                if (manager != null) {
                    try {
                        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                        if (networkInfo != null && networkInfo.isConnected()) {
                            // Android's TYPE_WIFI (1) maps to 2, type 9 maps to 7 and type 6 maps
                            // to 5. Types 2, 3, 7, 8 and unknown types map to 8. Types 0, 4 and 5
                            // are refined by their subtype.
                            switch (networkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // For example, subtype 13 gives 5, subtypes 1 and 2 give 3,
                                    // subtype 18 gives 2, and subtype 19 or any unlisted subtype
                                    // gives 6.
                                    switch (networkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            i = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            i = 4;
                                            break;
                                        case 13:
                                            i = 5;
                                            break;
                                        case 18:
                                            i = 2;
                                            break;
                                        case 19:
                                        default:
                                            i = 6;
                                            break;
                                        case 20:
                                            // Subtype 20 gives 9 from API 29 on and 0 below it.
                                            i = Build.VERSION.SDK_INT < 29 ? 0 : 9;
                                            break;
                                    }
                                    break;
                                case 1:
                                    i = 2;
                                    break;
                                case 2:
                                case 3:
                                case 7:
                                case 8:
                                default:
                                    i = 8;
                                    break;
                                case 6:
                                    i = 5;
                                    break;
                                case 9:
                                    i = 7;
                                    break;
                            }
                        } else {
                            i = 1;
                        }
                    } catch (SecurityException unused) {
                        i = 0;
                    }
                }
                // On API 31 and above, a result of 5 is not reported at the end. Instead, a
                // telephony callback wrapping the monitor is registered with monitor.a as its
                // executor and unregistered right after. For example, a connected type 0 network
                // with subtype 13 yields 5 and takes this path, while on API 30 the same network
                // reports 5 through monitor.c below.
                if (Build.VERSION.SDK_INT >= 31 && i == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        // A missing TelephonyManager throws NullPointerException here. That is a
                        // RuntimeException, so the catch below reports 5 directly.
                        Objects.requireNonNull(telephonyManager);
                        z1.r_2 callback = new z1.r_2(monitor);
                        telephonyManager.registerTelephonyCallback(monitor.a, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException e) {
                        monitor.c(5);
                        return;
                    }
                }
                monitor.c(i);
                return;
            }
            case 18: {
                cg.h_2 controller = (cg.h_2) target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) argument;
                w5.e_2 wakeLockManager = (w5.e_2) controller.d;
                Objects.requireNonNull(wakeLockManager);
                // The lock is released on a separate named thread only if the flag is set at this
                // moment; otherwise no thread is started.
                if (atomicBoolean.get()) {
                    new Thread(new DispatchTask(19, wakeLockManager, atomicBoolean), "ExoPlayer:WakeLockManager").start();
                }
                return;
            }
            case 19: {
                w5.e_2 wakeLockManager = (w5.e_2) target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) argument;
                // The flag is read again while holding the manager's lock. If it was cleared after
                // kind 18 checked it, the release is skipped.
                synchronized (wakeLockManager) {
                    if (atomicBoolean.get()) {
                        if (((PowerManager.WakeLock) wakeLockManager.c) != null) {
                            ((PowerManager.WakeLock) wakeLockManager.c).release();
                        }
                    }
                }
                return;
            }
            case 20: {
                cg.h_2 controller = (cg.h_2) target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) argument;
                w5.l_2 wifiLockManager = (w5.l_2) controller.d;
                Objects.requireNonNull(wifiLockManager);
                // Same pattern as kinds 18 and 19, here for the Wi-Fi lock through kind 21.
                if (atomicBoolean.get()) {
                    new Thread(new DispatchTask(21, wifiLockManager, atomicBoolean), "ExoPlayer:WifiLockManager").start();
                }
                return;
            }
            case 21: {
                w5.l_2 wifiLockManager = (w5.l_2) target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) argument;
                // Re-checked under the manager's lock, as in kind 19, before a non-null Wi-Fi lock
                // is released.
                synchronized (wifiLockManager) {
                    if (atomicBoolean.get()) {
                        if (((WifiManager.WifiLock) wifiLockManager.c) != null) {
                            ((WifiManager.WifiLock) wifiLockManager.c).release();
                        }
                    }
                }
                return;
            }
            default: {
                // Reached by any kind outside 0 to 21.
                StringHandler handler2 = (StringHandler) target;
                String str2 = (String) argument;
                StringHandler.process(handler2, str2);
                return;
            }
        }
    }
}
