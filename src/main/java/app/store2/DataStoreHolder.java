/*
 * The constructor builds the store for one context and name and keeps it in the store field;
 * updateData then passes a block to a SessionCoroutine bound to this holder. The static property
 * array describes the dataStore property, whose getter signature returns a DataStore. Store
 * creation uses a double-checked pattern on the instance holder's lock, so the store is built only
 * while the holder's slot is still empty.
 */
package app.store2;

import android.content.Context;

import androidx.lifecycle.v0_2;

import app.bridge2.MultiTypeHolder;
import app.dispatch2.SessionCoroutine;

import g1.a0_2;
import g1.e0_2;
import g1.f0_2;
import g1.h_2;

import java.util.List;

import k1.g_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mk.q_2;

import sk.f_2;

import xk.t1_2;

public final class DataStoreHolder {

    public final Context context;
    public final String name;
    public final h_2 store;

    public final ThreadLocal threadLocal = new ThreadLocal();

    /**
     * Single-entry array; the constructor checks its entry is non-null before reading the store.
     */
    public static final f_2[] dataStoreProperties;

    static {
        q_2 property = new q_2(mk.c_2.a, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        mk.w_2.a.getClass();
        dataStoreProperties = new f_2[]{property};
    }

    public DataStoreHolder(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        this.context = context;
        this.name = name;
        // The serializer and the migrations function are both DataStoreFunction instances on this
        // holder, differing only in their mode argument, 0 or 1.
        MultiTypeHolder serializer = new MultiTypeHolder(new DataStoreFunction(this, 0), 10);

        Function1 migrations = new DataStoreFunction(this, 1);
        el.e_2 defaultDispatcher = xk.m0_2.a;
        el.d_2 ioDispatcher = el.d_2.c;

        t1_2 job = xk.c0_2.d();
        ioDispatcher.getClass();
        fj.a scope = xk.c0_2.b(z9.d_2.B(ioDispatcher, job));

        j1.a instanceHolder = new j1.a(name, serializer, migrations, scope);
        Intrinsics.checkNotNullParameter(dataStoreProperties[0], "property");
        k1.c_2 store = (k1.c_2) instanceHolder.c;
        // Double-checked creation of the shared store instance.
        if (store == null) {
            synchronized (instanceHolder.a) {
                if (((k1.c_2) instanceHolder.c) == null) {
                    // The application context is what the migrations function and the deferred
                    // action below receive.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // The migrations function is called only here, on the path that actually
                    // creates the store.
                    List list = (List) migrations.invoke(applicationContext);

                    androidx.lifecycle.k_2 deferredAction = new androidx.lifecycle.k_2(4, applicationContext, instanceHolder);
                    Intrinsics.checkNotNullParameter(list, "migrations");
                    Object fileLock = f0_2.d;
                    f0_2 factory = new f0_2(g_2.a, e0_2.a, new v0_2(deferredAction, 5));
                    a0_2 collector = new a0_2(factory, com.facebook.internal.y_2.m0(new SessionCoroutine(list, null, 22)), serializer, scope);
                    k1.c_2 value = new k1.c_2(collector);
                    // Stores the new value wrapped in a second k1.c_2, and that wrapper is what
                    // later readers of the slot get.
                    instanceHolder.c = new k1.c_2(value);
                }
                // Read after the inner check, so a thread that lost the race gets the instance
                // another thread stored.
                k1.c_2 current = (k1.c_2) instanceHolder.c;
                Intrinsics.checkNotNull(current);
                store = current;
            }
        }
        this.store = store;
    }

    public final void updateData(Function1 block) {
        SessionCoroutine coroutine = new SessionCoroutine(this, block, null, 26);
        k1.b_2 preferences = (k1.b_2) xk.c0_2.y(bk.l_2.a, coroutine);
    }
}
