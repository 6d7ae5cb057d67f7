/*
 * One class implements many callback interfaces, and the int kind fixed at construction picks
 * which branch each interface method runs. Kind is the only state. Several kinds share a method's
 * default branch, so one instance can serve several interfaces at once. Some kinds also build
 * further adapters or pass kind-specific values, such as a new kind-6 adapter for a controller.
 */
package app.crashreport;

import android.os.Looper;
import android.os.RemoteException;

import bd.n2_2;

import com.facebook.e0_2;
import com.facebook.internal.h_2;
import com.facebook.internal.x_2;
import com.facebook.internal.y_2;
import com.facebook.m;

import fc.k_2;

import app.dispatch3.a1_2;
import app.dispatch3.e4_2;
import app.dispatch3.f2_2;
import app.dispatch3.g2_2;
import app.dispatch3.i1_2;
import app.dispatch3.l_2;
import app.dispatch3.n1_2;
import app.dispatch3.o4_2;
import app.dispatch3.p2_2;
import app.dispatch3.u1_2;
import app.dispatch3.v1_2;
import app.dispatch3.v3_2;
import app.dispatch3.v_2;
import app.dispatch3.x1_2;
import app.dispatch3.z_2;

import app.media.g_2;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import ra.e_2;

import w1.p_2;
import w1.t0_2;
import w1.u0_2;
import w1.x0_2;

import z1.c0_2;
import z1.j_2;
import z1.n_2;
import z1.o_2;

import app.scheduler.ItemSink;

/**
 * Collection of listeners and callbacks.
 * */
public final class MultiCallbackAdapter
implements h_2, e_2, k_2, n_2, o_2, l_2, i1_2, p2_2, j_2, v3_2 {

    /**
     * Chooses the switch branch in every method; it is final and set once by a constructor.
     */
    public final int kind;

    /**
     * Both arguments are ignored and kind is fixed at 29, which no switch names, so every method
     * takes its default branch.
     */
    public MultiCallbackAdapter(String s, x0_2 x0) {
        this.kind = 29;
    }

    public MultiCallbackAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The object argument is dropped; only kind is kept.
     */
    public MultiCallbackAdapter(Object o, int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 16 and 17 only force a null check through getClass, which throws NullPointerException
     * on null; all other kinds forward seq to callback.e.
     */
    @Override public void a(f2_2 callback, int seq) throws RemoteException {
        switch (kind) {
            case 16: {
                callback.getClass();
                break;
            }
            case 17: {
                callback.getClass();
                break;
            }
            default: {
                callback.e(seq);
                break;
            }
        }
    }

    /**
     * Casts t to e4_2, so another type throws ClassCastException; kinds other than 19 to 25 and
     * 27, kind 26 among them, call H().
     */
    @Override public void accept(Object t) {
        switch (kind) {
            case 19: {
                ((e4_2) t).D();
                break;
            }
            case 20: {
                ((e4_2) t).pause();
                break;
            }
            case 21: {
                ((e4_2) t).v();
                break;
            }
            case 22: {
                ((e4_2) t).E();
                break;
            }
            case 23: {
                ((e4_2) t).f0();
                break;
            }
            case 24: {
                ((e4_2) t).r();
                break;
            }
            case 25: {
                ((e4_2) t).g();
                break;
            }
            case 27: {
                ((e4_2) t).e0();
                break;
            }
            default: {
                ((e4_2) t).H();
                break;
            }
        }
    }

    /**
     * Kind 2 returns the string from cd.a.a_4.o as UTF-8 bytes; any other kind wraps the input,
     * which must be a c0_2, in a g_2.
     */
    @Override public Object apply_2(Object object) {
        switch (kind) {
            case 2: {
                n2_2 input = (n2_2) object;
                return cd.a.a_4.o(input).getBytes(Charset.forName("UTF-8"));
            }
            default: {
                return new g_2((c0_2) object);
            }
        }
    }

    /**
     * In both branches a false argument does nothing.
     */
    @Override public void c(boolean enabled) {
        switch (kind) {
            default: {
                if (!enabled) {
                    break;
                }

                // Holding the class lock while getAndSet flips the flag means only the first
                // caller to find it false runs the start-up, even across threads.
                AtomicBoolean started = ga.c_2.a_4;
                Class<ga.c_2> reporterClass = ga.c_2.class;
                synchronized (reporterClass) {
                    if (!ia.a.b(reporterClass)) {
                        try {
                            if (!ga.c_2.a_4.getAndSet(true)) {
                                m sdk = m.a_4;
                                if (e0_2.c()) {
                                    ga.c_2.a();
                                }
                                int ignored = ga.a.a_4;
                                if (!ia.a.b(ga.a.class)) {
                                    // Poll every 500 ms, starting at once.
                                    try {
                                        // With a fixed delay, each 500 ms wait starts after the
                                        // previous run ends, and a failure to schedule goes to
                                        // ia.a.a instead of escaping.
                                        ga.a.b.scheduleWithFixedDelay(ga.a.d, 0L, 500L, TimeUnit.MILLISECONDS);
                                    } catch (Throwable e) {
                                        ia.a.a(ga.a.class, e);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            // Any throwable from the start-up is handed to ia.a.a with the class
                            // rather than propagated.
                            ia.a.a(reporterClass, e);
                        }
                    }
                }
                break;
            }

            case 0: {
                if (!enabled) {
                    break;
                }

                m sdk = m.a_4;
                // Continues only when e0_2.c() is true and y_2.h0() is false.
                if (!e0_2.c() || y_2.h0()) {
                    break;
                }

                File file = z9.d_2.k();
                File[] reportFiles;
                // A missing directory gives an empty array, so an empty report array is still sent
                // below.
                if (file == null) {
                    reportFiles = new File[0];
                } else {
                    reportFiles = file.listFiles(new x_2(6));
                    mk.k_2.e(reportFiles, "reportDir.listFiles { di\u2026OR_REPORT_PREFIX)))\n    }");
                }
                ArrayList<ja.a> reports = new ArrayList<>();
                for (File reportFile : reportFiles) {
                    mk.k_2.f(reportFile, "file");
                    ja.a report = new ja.a();
                    String name = reportFile.getName();
                    mk.k_2.e(name, "file.name");
                    report.a = name;
                    JSONObject jSONObject = z9.d_2.I(name);
                    if (jSONObject != null) {
                        report.c = jSONObject.optLong("timestamp", 0L);
                        report.b = jSONObject.optString("error_message", null);
                    }
                    // Reports are kept only when both b and c are non-null; here they are set only
                    // from parsed JSON, and optString leaves b null when error_message is absent.
                    if (report.b != null && report.c != null) {
                        reports.add(report);
                    }
                }
                // Runs before the cap below, so any reordering done here decides which reports are
                // kept.
                yj.n_2.F0(reports, new c4.d_2(9));
                // At most 1000 reports are sent.
                JSONArray reportArray = new JSONArray();
                // With 1500 reports, indices 0 to 999 are put and the other 500 are left out of
                // the array.
                for (int i = 0; i < reports.size() && i < 1000; i++) {
                    reportArray.put(reports.get(i));
                }
                // The array is posted under "error_reports", while the callback gets the whole
                // list, not just the first 1000.
                z9.d_2.J("error_reports", reportArray, new com.facebook.b_2(reports, 3));
                break;
            }
        }
    }

    /**
     * Only kinds 12 to 14 act on the controller; any other kind throws ClassCastException.
     */
    @Override public void f(a1_2 controller) {
        switch (kind) {
            case 12: {
                if (controller.isConnected()) {
                    z_2 impl = controller.a;
                    // Only when connected, passes to b_2.o whether the calling thread's looper is
                    // impl.e's looper.
                    android.support.v4.media.session.b_2.o(Looper.myLooper() == impl.e.getLooper());
                }
                break;
            }
            case 13: {
                // The new kind-6 adapter takes the kind-6 branches of its methods, such as
                // onRenderedFirstFrame in invoke.
                controller.i.f(26, new MultiCallbackAdapter(6));
                break;
            }
            case 14: {
                z_2 impl = controller.a;
                impl.p(new ItemSink(impl, 28));
                break;
            }
            default: {
                throw new ClassCastException();
            }
        }
    }

    /**
     * All three branches do the same: wrap flags in a t0_2 and pass it to l on the object cast to
     * u0_2.
     */
    @Override public void g(Object object, p_2 flags) {
        switch (kind) {
            case 5: {
                ((u0_2) object).l(new t0_2(flags));
                break;
            }
            case 8: {
                ((u0_2) object).l(new t0_2(flags));
                break;
            }
            default: {
                ((u0_2) object).l(new t0_2(flags));
            }
        }
    }

    /**
     * Returns 1001 whatever the kind or info.
     */
    @Override public int h(n1_2 info) {
        return 1001;
    }

    /**
     * Kind 4 reports a release time-out error built with code 1003 through o, 6 and 9 call their
     * own listener methods, and every other kind calls y(0.0f).
     */
    @Override public void invoke(Object listener) {
        switch (kind) {
            case 4: {
                u0_2 playerListener = (u0_2) listener;
                androidx.fragment.app.z_2 error = new androidx.fragment.app.z_2("Player release timed out.");
                playerListener.o(new g2.k_2(2, error, 1003));
                break;
            }
            case 6: {
                ((u0_2) listener).onRenderedFirstFrame();
                break;
            }
            case 9: {
                ((u0_2) listener).g(1);
                break;
            }
            default: {
                ((u0_2) listener).y(0.0f);
            }
        }
    }

    /**
     * Both branches call session.E(controller) first, then return a future from p9.b_2.m built
     * with -6; kind 26 also adds a listener, run through u1_2, that gets the session, future and
     * controller.
     */
    @Override public Object j(x1_2 session, g2_2 controller, int value) {
        switch (kind) {
            case 26: {
                session.E(controller);
                lc.y_2 future = p9.b_2.m(v_2.b(-6));
                future.addListener(new v1_2(session, future, controller, 0), new u1_2(session, 0));
                return future;
            }
            default: {
                session.E(controller);
                return p9.b_2.m(new o4_2(-6));
            }
        }
    }
}
