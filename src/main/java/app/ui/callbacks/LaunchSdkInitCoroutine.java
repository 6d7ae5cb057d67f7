/*
 * Coroutine body that starts the TradPlus SDK for the launch activity. It records the start time,
 * registers an init listener holding that time and the activity, and then calls initSdk. invoke
 * creates a fresh instance for the given continuation and runs the body at once, and nothing in it
 * suspends.
 */
package app.ui.callbacks;

import app.coldstart.TransportContextUpdater;

import com.raldeza.player.ui.act.LaunchActivity;
import com.tradplus.ads.open.TradPlusSdk;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchSdkInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LaunchActivity activity;

    public LaunchSdkInitCoroutine(LaunchActivity launchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = launchActivity;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuationObj) {
        return new LaunchSdkInitCoroutine(this.activity, continuationObj);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation p2Obj = (Continuation) p2;
        LaunchSdkInitCoroutine coroutine = (LaunchSdkInitCoroutine) this.create(coroutineScope, p2Obj);
        Unit unitObj = Unit.INSTANCE;
        coroutine.invokeSuspend(unitObj);
        return unitObj;
    }

    @Override
    public final Object invokeSuspend(Object p1) {

        CoroutineSingletons continuation = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result. With the Unit passed by invoke it does
        // nothing.
        ResultKt.throwOnFailure(p1);
        // Taken before initSdk, so the listener receives a time from before initialisation began.
        long currentTimeMillis = System.currentTimeMillis();
        LaunchActivity launchActivity = this.activity;
        // The listener is registered before initSdk so it is already in place when initialisation
        // reports back.
        TradPlusSdk.setTradPlusInitListener(new TransportContextUpdater(currentTimeMillis, launchActivity));
        TradPlusSdk.initSdk(launchActivity, "YOUR_TRADPLUS_APP_ID");
        return Unit.INSTANCE;
    }
}
