package app.room;

import app.polling.StartupJob;

import kotlin.jvm.internal.Intrinsics;

import q4.u_2;

public final class DatabaseCreateCallback extends u_2 {
    @Override
    public final void a(y4.b_2 db) {
        Intrinsics.checkNotNullParameter(db, "db");
        el.e_2 dispatcher = xk.m0_2.a;
        f9.c_2.f(el.d_2.c, new StartupJob(2, null, 7));
    }
}
