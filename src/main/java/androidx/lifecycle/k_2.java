/*
 * Runs one of eight zero-argument bodies, chosen by the int a, and casts b and c as each body
 * needs. Among them: handing a new variant-1 j_2 to xk.c0_2.u, drawing a Drawable onto a Canvas,
 * and opening private SharedPreferences. Others unregister a network callback, remove a listener
 * from a tracker, and run a task through a work database.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.angcyo.tablayout.DslTabLayout;

import java.util.UUID;

/**
 * Several no-argument lambda bodies merged into one class; the field a selects which body runs.
 */
public final class k_2 extends mk.m implements lk.a {
    /**
     * Variant selector; any value above 6 runs the default body.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public k_2(int variant, Object first, Object second) {
        super(0);
        a = variant;
        b = first;
        c = second;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                {
                    xk.z0_2 globalScope = xk.z0_2.a;
                    el.e_2 defaultDispatcher = xk.m0_2.a;
                    // Wraps b and c in a variant-1 j_2 and passes it to xk.c0_2.u with xk.z0_2.a
                    // and cl.n_2.a.e. This body returns xj.z_2.a right after that call.
                    xk.c0_2.u(globalScope, cl.n_2.a.e, null, new j_2((f0_2) this.b, (j0_2) c, null, 1), 2);
                    return xj.z_2.a;
                }
            case 1:
                return new u0.j_2((Context) this.b, new f7.s_2((DslTabLayout) c));
            case 2:
                ((Drawable) this.b).draw((Canvas) c);
                return xj.z_2.a;
            case 3:
                {
                    // Mode 0 is Context.MODE_PRIVATE, and the file name is taken from c.
                    SharedPreferences sharedPreferences = ((Context) this.b).getSharedPreferences((String) c, 0);
                    mk.k_2.e(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                    return sharedPreferences;
                }
            case 4:
                {
                    Context context = (Context) this.b;
                    mk.k_2.e(context, "applicationContext");
                    String name = ((j1.a) c).b;
                    mk.k_2.f(name, "name");
                    // The file name is c's b field with .preferences_pb appended, so "settings"
                    // becomes "settings.preferences_pb".
                    return rk.d_2.f(context, name.concat(".preferences_pb"));
                }
            case 5:
                n5.t_2.d().a(s5.j_2.a, "NetworkRequestConstraintController unregister callback");
                ((s5.e_2) this.b).a_4.unregisterNetworkCallback((s5.d_2) c);
                return xj.z_2.a;
            case 6:
                {
                    u5.e_2 tracker = ((t5.b_2) this.b).a_4;
                    t5.a listener = (t5.a) c;
                    synchronized (tracker.c) {
                        // The removal and the emptiness check both happen under tracker.c.
                        // tracker.d() runs only when this listener was present and was the last
                        // one, so removing an absent listener does nothing.
                        if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                            tracker.d();
                        }
                    }
                    return xj.z_2.a;
                }
            default:
                {
                    o5.s_2 workManager = (o5.s_2) this.b;
                    q4.x_2 database = workManager.c;
                    mk.k_2.e(database, "workManagerImpl.workDatabase");
                    UUID id = (UUID) c;
                    // The task built from the manager and the UUID runs through the database's r.
                    // Afterwards o5.i_2.b is called with the manager's b, c and e.
                    tc.e_2 task = new tc.e_2(8, workManager, id);
                    database.r(new b6.b_2(task, 29));
                    o5.i_2.b(workManager.b, workManager.c, workManager.e);
                    return xj.z_2.a;
                }
        }
    }
}
