/*
 * Runs many unrelated deferred actions through one Runnable. Each instance holds an integer kind
 * plus a target and an argument, and run switches on kind, casts both objects to the types that
 * branch expects and performs that single action. No state is shared between branches beyond these
 * three final fields, so each run executes exactly one branch. Several branches only forward the
 * two objects to a static method. Others carry their own logic: scheduling delayed work, probing
 * for classes, counting pending updates, or registering a callback under a lock.
 */
package app.scheduler;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Pair;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.media3.session.legacy.MediaSessionCompat$Token;

import com.facebook.appevents.s_2;
import com.facebook.q_2;
import com.facebook.x_2;
import com.facebook.y_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.raldeza.player.function.audio.PlaybackService;
import com.tradplus.ads.mgr.AdShareMgr;
import com.vungle.ads.internal.load.c_2$b;
import com.vungle.ads.internal.load.d_2$a;
import com.vungle.ads.internal.p_2;
import com.vungle.ads.z_2;

import g2.c0_2;
import g2.f0_2;
import g2.k1_2;

import app.dispatch3.a1_2;
import app.dispatch3.c3_2;
import app.dispatch3.c4_2;
import app.dispatch3.d1_2;
import app.dispatch3.e4_2;
import app.dispatch3.f1;
import app.dispatch3.g2_2;
import app.dispatch3.i1_2;
import app.dispatch3.m;
import app.dispatch3.o2_2;
import app.dispatch3.o4_2;
import app.dispatch3.o_2;
import app.dispatch3.x1_2;
import app.dispatch3.x3_2;

import h4.d0_2;
import h4.g0_2;
import h4.t_2;
import h4.u_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import lc.a0_2;

import lk.l_2;

import p2.b0_2;

import ua.r_2;

import w1.b1_2;
import w1.e1_2;
import w1.j0_2;
import w1.n1_2;

// Runs the deferred action selected by kind on target and argument.
public final class ActionRunnable implements Runnable {
    /**
     * Chooses the branch of run: values 0 to 28 each have a case, and every other value falls into
     * the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The caller must pair kind with a target and argument of the types its branch casts to; a
     * mismatch throws ClassCastException only when run executes, not here.
     */
    public ActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int unusedField = JobInfoSchedulerService.a_4;
                // Passing false tells the platform the job is finished and needs no reschedule.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 1:
                ai.c_2.b_2.b((WebView) this.target, (ai.c_2.b_2) this.argument);
                return;
            case 2: {
                // target is a list of Pair entries whose first is a callback and whose second is
                // the response meant for it.
                ArrayList arrayList = (ArrayList) this.target;
                x_2 requests = (x_2) this.argument;
                mk.k_2.f(requests, "$requests");
                int size = arrayList.size();
                int index = 0;
                // Pairs are handled in list order with the size read once before the loop, and
                // each callback's a receives only its own paired response.
                while (index < size) {
                    Pair pair = (Pair) arrayList.get(index);
                    index++;
                    q_2 callback = (q_2) pair.first;
                    Object response = pair.second;
                    mk.k_2.e(response, "pair.second");
                    callback.a((y_2) response);
                }
                // The callbacks stored in requests.d run only after every paired callback above
                // has been given its response; each element's a runs in list order.
                ArrayList callbacks = requests.d;
                int callbackCount = callbacks.size();
                for (int callbackIndex = 0; callbackIndex < callbackCount; callbackIndex++) {
                    ((com.facebook.e_2) callbacks.get(callbackIndex)).a.run();
                }
                return;
            }
            case 3: {
                com.facebook.appevents.b_2 accessTokenAppId = (com.facebook.appevents.b_2) this.target;
                com.facebook.appevents.e_2 event = (com.facebook.appevents.e_2) this.argument;
                // When ia.a.b returns true for the h_2 class the whole action is skipped; inside,
                // any Throwable is handed to ia.a.a instead of reaching the thread running this.
                if (!ia.a.b(com.facebook.appevents.h_2.class)) {
                    try {
                        mk.k_2.f(accessTokenAppId, "$accessTokenAppId");
                        z6.c_2 eventCollection = com.facebook.appevents.h_2.a_4;
                        // The append happens while holding the shared collection's lock, so it is
                        // serialized with other code locking the same collection; with no entry
                        // for this id the event is dropped.
                        synchronized (eventCollection) {
                            s_2 sessionEvents = eventCollection.A(accessTokenAppId);
                            if (sessionEvents != null) {
                                sessionEvents.a(event);
                            }
                        }
                        String unusedValue = com.facebook.appevents.j_2.c;
                        // Two outcomes: when y() is not 2 and the collection's z() exceeds 100,
                        // d(5) runs right away; otherwise one delayed run of d is scheduled 15
                        // seconds out, and while c holds that future later calls schedule nothing
                        // more.
                        if (qd.e_2.y() != 2 && com.facebook.appevents.h_2.a_4.z() > 100) {
                            com.facebook.appevents.h_2.d(5);
                        } else if (com.facebook.appevents.h_2.c == null) {
                            com.facebook.appevents.h_2.c = com.facebook.appevents.h_2.b.schedule(com.facebook.appevents.h_2.d, 15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable th) {
                        ia.a.a(com.facebook.appevents.h_2.class, th);
                    }
                }
                return;
            }
            case 4: {
                com.facebook.appevents.b_2 accessTokenAppId = (com.facebook.appevents.b_2) this.target;
                s_2 sessionEvents = (s_2) this.argument;
                // Same guard and Throwable handling as kind 3, here around passing the id and its
                // events to i_2.o.
                if (!ia.a.b(com.facebook.appevents.h_2.class)) {
                    try {
                        com.facebook.appevents.i_2.o(accessTokenAppId, sessionEvents);
                    } catch (Throwable th) {
                        ia.a.a(com.facebook.appevents.h_2.class, th);
                    }
                }
                return;
            }
            case 5: {
                Context context = (Context) this.target;
                com.facebook.appevents.j_2 eventsLogger = (com.facebook.appevents.j_2) this.argument;
                // Probes each class name with Class.forName: a found class sets its key in the
                // bundle to 1 and sets bit index in bitmask, while a missing class leaves its key
                // absent rather than 0.
                Bundle bundle = new Bundle();
                // The two arrays are parallel index for index, and the loop bound of 11 must equal
                // their length, so an added entry needs both arrays and the bound changed; an int
                // mask has room for 32 entries.
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                        "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService"};
                String[] keys = {"core_lib_included", "login_lib_included", "share_lib_included",
                        "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                        "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                        "billing_client_lib_included", "billing_service_lib_included"};
                int index = 0;
                int bitmask = 0;
                while (index < 11) {
                    String className = classNames[index];
                    String key = keys[index];
                    try {
                        Class.forName(className);
                        bundle.putInt(key, 1);
                        // Example: if only the entries at indexes 0 and 9 load, bitmask is 1 | 512
                        // = 513.
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException unused) {
                    }
                    index++;
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The event is logged only when the found set differs from the stored mask; with
                // the stored default of 0, a run that finds none of the classes logs nothing.
                // apply updates the stored value at once and writes to disk in the background.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                    eventsLogger.h(bundle, "fb_sdk_initialize");
                    return;
                }
                return;
            }
            // Kinds 6 through 15 only cast target and argument and forward them to a static
            // method, so their behaviour lies entirely in those methods.
            case 6:
                WeiCpt.g((WeiCpt) this.target, (com.mbridge.msdk.config.component.wei.model.a) this.argument);
                return;
            case 7:
                com.mbridge.msdk.config.dynamic.utils.image.b_2.b((Bitmap[]) this.target, (ImageView) this.argument);
                return;
            case 8:
                com.mbridge.msdk.config.dynamic.utils.image.b_2.i((ImageView) this.target,
                        (com.mbridge.msdk.video.dynview.shape.a) this.argument);
                return;
            case 9:
                AdShareMgr.c((AdShareMgr) this.target, (ViewGroup) this.argument);
                return;
            case 10:
                p_2.a((z_2) this.target, (xj.f_2) this.argument);
                return;
            case 11:
                c_2$b.b((com.vungle.ads.internal.load.c_2) this.target, (uh.a) this.argument);
                return;
            case 12:
                d_2$a.a((com.vungle.ads.internal.load.d_2) this.target, (Throwable) this.argument);
                return;
            case 13:
                com.vungle.ads.internal.platform.a.a((com.vungle.ads.internal.platform.a) this.target, (t0.a) this.argument);
                return;
            case 14:
                com.vungle.ads.internal.ui.e_2.k((com.vungle.ads.internal.ui.e_2) this.target, (String) this.argument);
                return;
            case 15:
                com.vungle.ads.internal.util.l_2.a((String) this.target, (l_2) this.argument);
                return;
            case 16: {
                fd.c_2 socketWrapper = (fd.c_2) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                try {
                    // Builds a context with HIGHEST priority from the holder's b and passes it
                    // with 1 to r_2.a().d.c; any Exception from these steps is swallowed.
                    a6.b_2 transportHolder = socketWrapper.h;
                    ra.d_2 priority = ra.d_2.HIGHEST;
                    ua.j_2 transportContext = ((ua.j_2) transportHolder.b).b(priority);
                    r_2.a().d.c(transportContext, 1);
                } catch (Exception unused) {
                }
                // Counted down after the try whether the block returned or threw an Exception, so
                // a thread waiting on this latch is released in both cases.
                latch.countDown();
                return;
            }
            case 17: {
                f0_2 player = (f0_2) this.target;
                d4.x_2 update = (d4.x_2) this.argument;
                // K counts outstanding operations: update.b is subtracted first, and the block
                // below runs only when the count is back to 0, so several updates fold into one
                // call to f1.
                int pendingOperations = player.K -= update.b;
                // L and M survive across updates until the count reaches zero, so an earlier
                // update's request is kept even when a later one has c false.
                if (update.c) {
                    player.L = update.d;
                    player.M = true;
                }
                if (pendingOperations == 0) {
                    e1_2 newTimeline = ((g2.e1_2) update.e).a;
                    // s0 and t0 are reset only on the move from a timeline whose p() is false to
                    // one whose p() is true, not when both are true.
                    if (!player.r0.a.p() && newTimeline.p()) {
                        player.s0 = -1;
                        player.t0 = 0L;
                    }
                    if (!newTimeline.p()) {
                        // The loop assigns the k entries to the elements of q by position, so
                        // their counts must match; that equality is passed to b_2.o first.
                        List timelines = Arrays.asList(((k1_2) newTimeline).k);
                        android.support.v4.media.session.b_2.o(timelines.size() == player.q.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((c0_2) player.q.get(index)).c = (e1_2) timelines.get(index);
                        }
                    }
                    // windowIndex and positionUs keep these initial values, and positionChanged
                    // ends false, unless M is set and the new info differs from r0.
                    int windowIndex = -1;
                    long positionUs = -9223372036854775807L;
                    boolean positionChanged = true;
                    if (player.M) {
                        g2.e1_2 playbackInfo = (g2.e1_2) update.e;
                        boolean bothEmpty = playbackInfo.a.p() && player.r0.a.p();
                        boolean samePeriod = playbackInfo.b.equals(player.r0.b);
                        boolean samePosition = playbackInfo.d == player.r0.s;
                        // Position counts as unchanged when both timelines' p() are true, or when
                        // the period id equals r0's and d equals r0.s.
                        if (bothEmpty || samePeriod && samePosition) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            windowIndex = player.W();
                            if (!newTimeline.p() && !playbackInfo.b.b()) {
                                b0_2 periodId = playbackInfo.b;
                                long periodPositionUs = playbackInfo.d;
                                Object periodUid = periodId.a;
                                b1_2 period = player.p;
                                // g fills the shared period object p for this uid, and its e is
                                // added to the period position; for example d of 2,000,000 with e
                                // of 500,000 gives positionUs 2,500,000.
                                newTimeline.g(periodUid, period);
                                positionUs = periodPositionUs + period.e;
                            } else {
                                positionUs = playbackInfo.d;
                            }
                        }
                    } else {
                        positionChanged = false;
                    }
                    // M is cleared before f1 so the next batch starts with no pending request,
                    // while L is left as it is.
                    player.M = false;
                    player.f1((g2.e1_2) update.e, 1, positionChanged, player.L, positionUs, windowIndex, false);
                }
                return;
            }
            case 18: {
                f1 controllerHolder = (f1) this.target;
                MediaSessionCompat$Token sessionToken = (MediaSessionCompat$Token) this.argument;
                g0_2 mediaControllerCompat = new g0_2(controllerHolder.a, sessionToken);
                controllerHolder.i = mediaControllerCompat;
                d1_2 callback = controllerHolder.e;
                Handler handler = controllerHolder.b.e;
                // add returning false means this callback is already in the set, so nothing more
                // is done and no second platform registration happens.
                if (!((Set) mediaControllerCompat.c).add(callback)) {
                    z1.b_2.j("MediaControllerCompat", "the callback has already been registered");
                    return;
                }
                // With no handler from holder.b.e, new Handler() binds to the Looper of the thread
                // running this and throws if that thread has none.
                if (handler == null) {
                    handler = new Handler();
                }
                callback.d(handler);
                androidx.media3.session.legacy.a controllerImpl = (androidx.media3.session.legacy.a) mediaControllerCompat.b;
                MediaController mediaController = controllerImpl.a;
                u_2 frameworkCallback = callback.a;
                // getClass() throws NullPointerException here if callback.a is null, before
                // anything is registered with the platform.
                frameworkCallback.getClass();
                mediaController.registerCallback(frameworkCallback, handler);
                synchronized (controllerImpl.b) {
                    h4.d_2 extraBinder = controllerImpl.e.a();
                    // With a binder, a t_2 stub is mapped to the callback in d, stored in
                    // callback.c, sent through v and followed by c(13, null); a RemoteException or
                    // SecurityException is only logged. Without one, callback.c is cleared and the
                    // callback is added to controllerImpl.c.
                    if (extraBinder != null) {
                        t_2 stub = new t_2(callback);
                        controllerImpl.d.put(callback, stub);
                        callback.c = stub;
                        try {
                            extraBinder.v(stub);
                            callback.c(13, null);
                        } catch (RemoteException | SecurityException e) {
                            z1.b_2.e("MediaControllerCompat", "Dead object in registerCallback.", e);
                        }
                    } else {
                        callback.c = null;
                        controllerImpl.c.add(callback);
                    }
                }
                return;
            }
            case 19: {
                a1_2 session = (a1_2) this.target;
                i1_2 listener = (i1_2) this.argument;
                // When session.p is true, the listener is not called.
                if (session.p) {
                    return;
                }
                listener.f(session);
                return;
            }
            case 20: {
                lc.y_2 resultFuture = (lc.y_2) this.target;
                h4.p_2 callback = (h4.i_2) this.argument;
                try {
                    // keeps the checked exceptions below catchable
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // On success b goes to callback.f; cancellation, execution failure or
                    // interruption is logged and ends in callback.e(), so one of the two callback
                    // methods is called on each of these paths.
                    o4_2 sessionResult = (o4_2) resultFuture.a;
                    android.support.v4.media.session.b_2.k(sessionResult, "SessionResult must not be null");
                    callback.f(sessionResult.b);
                    return;
                } catch (CancellationException | ExecutionException | InterruptedException e) {
                    z1.b_2.k("MLSLegacyStub", "Custom action failed", e);
                    callback.e();
                    return;
                }
            }
            case 21: {
                lc.q_2 future = (lc.g0_2) this.target;
                ArrayList futures = (ArrayList) this.argument;
                // Only when future.a is an lc.b_2 are the entries cancelled with cancel(false);
                // null entries are skipped, and any other state leaves every entry untouched.
                if (future.a instanceof lc.b_2) {
                    for (int index = 0; index < futures.size(); index++) {
                        if (futures.get(index) != null) {
                            ((a0_2) futures.get(index)).cancel(false);
                        }
                    }
                    return;
                }
                return;
            }
            case 22: {
                x1_2 mediaSessionServiceImpl = (x1_2) this.target;
                Runnable runnable = (Runnable) this.argument;
                mediaSessionServiceImpl.getClass();
                runnable.run();
                return;
            }
            case 23: {
                x1_2 mediaSessionServiceImpl = (x1_2) this.target;
                ((y.i_2) this.argument).a(mediaSessionServiceImpl.v());
                return;
            }
            case 24: {
                x1_2 mediaSessionServiceImpl = (x1_2) this.target;
                e4_2 mediaPlayer = (e4_2) this.argument;
                c3_2 session = mediaSessionServiceImpl.h;
                // The new player is stored in t and gets a fresh o2_2 listener, registered through
                // S and kept in v, before the session and the snapshot read it.
                mediaSessionServiceImpl.t = mediaPlayer;
                o2_2 playerListener = new o2_2(mediaSessionServiceImpl, mediaPlayer);
                mediaPlayer.S(playerListener);
                mediaSessionServiceImpl.v = playerListener;
                try {
                    // keeps the checked exception below catchable
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A RemoteException from session.i.p is logged and does not stop the steps
                    // that follow.
                    session.i.p(0, mediaPlayer);
                } catch (RemoteException e) {
                    z1.b_2.e("MediaSessionImpl", "Exception in using media1 API", e);
                }
                ((d0_2) session.m.b).a.setActive(true);
                // Snapshot stored in s: each getter behind j0(n) is called only when j0(n) returns
                // true, otherwise the constant beside it is used, for example a volume of 1.0f
                // when j0(22) is false.
                mediaSessionServiceImpl.s = new c4_2(mediaPlayer.s(), 0, mediaPlayer.p(), mediaPlayer.d(), mediaPlayer.d(), 0, mediaPlayer.getPlaybackParameters(), mediaPlayer.getRepeatMode(), mediaPlayer.getShuffleModeEnabled(), mediaPlayer.P(), mediaPlayer.m0(), 0, mediaPlayer.j0(18) ? mediaPlayer.V() : j0_2.L, mediaPlayer.j0(22) ? mediaPlayer.getVolume() : 1.0f, 1.0f, mediaPlayer.j0(21) ? mediaPlayer.Q() : w1.d_2.i, 0, mediaPlayer.j0(28) ? mediaPlayer.z() : y1.c_2.d, mediaPlayer.getDeviceInfo(), mediaPlayer.j0(23) ? mediaPlayer.I() : 0, mediaPlayer.q0(), mediaPlayer.getPlayWhenReady(), 1, mediaPlayer.C(), mediaPlayer.getPlaybackState(), mediaPlayer.isPlaying(), mediaPlayer.isLoading(), mediaPlayer.p0(), mediaPlayer.h0(), mediaPlayer.T(), mediaPlayer.N(), mediaPlayer.j0(30) ? mediaPlayer.x() : n1_2.b, mediaPlayer.G());
                mediaSessionServiceImpl.i(mediaPlayer.K());
                return;
            }
            case 25: {
                lc.y_2 resultFuture = (lc.y_2) this.target;
                ResultReceiver result = (ResultReceiver) this.argument;
                // Each path leaves a non-null result2 for the single send: the future's own value,
                // one built from 1 on cancellation, or one built from -1 on failure or
                // interruption.
                o4_2 result2 = null;
                try {
                    // keeps the checked exceptions below catchable
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    result2 = (o4_2) resultFuture.a;
                    android.support.v4.media.session.b_2.k(result2, "SessionResult must not be null");
                } catch (CancellationException e) {
                    z1.b_2.k("MediaSessionLegacyStub", "Custom command cancelled", e);
                    result2 = new o4_2(1);
                } catch (ExecutionException | InterruptedException e) {
                    z1.b_2.k("MediaSessionLegacyStub", "Custom command failed", e);
                    result2 = new o4_2(-1);
                }
                // The result's a becomes the int result code and its b the Bundle handed to the
                // ResultReceiver.
                result.send(result2.a, result2.b);
                return;
            }
            case 26: {
                x1_2 mediaSessionServiceImpl = (x1_2) this.target;
                Intent intent = (Intent) this.argument;
                g2_2 controllerInfo = mediaSessionServiceImpl.h();
                // controllerInfo from h() is used when present, otherwise PlaybackService.c
                // derives one from the intent; when u returns false the intent is only logged as
                // ignored.
                if (!mediaSessionServiceImpl.u(controllerInfo == null ? PlaybackService.c(intent) : controllerInfo, intent)) {
                    z1.b_2.b("MSessionService", "Ignored unrecognized media button intent.");
                }
                return;
            }
            case 27: {
                PlaybackService playbackService = (PlaybackService) this.target;
                m listener = (m) this.argument;
                playbackService.d(listener).i = listener;
                return;
            }
            case 28: {
                x3_2 sessionStub = (x3_2) this.target;
                IInterface controllerCallback = (o_2) this.argument;
                ih.g_2 connectedControllers = sessionStub.b;
                // The controller is looked up by the callback's binder; an unknown binder leads to
                // no change.
                g2_2 controllerInfo = connectedControllers.k(controllerCallback.asBinder());
                if (controllerInfo != null) {
                    connectedControllers.A(controllerInfo);
                }
                return;
            }
            // Every kind outside 0 to 28 lands here and passes controllerInfo to sessionStub.b.h,
            // so a wrong kind ends up casting target to x3_2.
            default: {
                x3_2 sessionStub = (x3_2) this.target;
                g2_2 controllerInfo = (g2_2) this.argument;
                sessionStub.b.h(controllerInfo);
                return;
            }
        }
    }

    /**
     * Always builds a kind 22 action; controllerInfo is not stored, so run only executes argument
     * on the current thread.
     */
    public ActionRunnable(x1_2 target, g2_2 controllerInfo, Runnable argument) {
        kind = 22;
        this.target = target;
        this.argument = argument;
    }
}
