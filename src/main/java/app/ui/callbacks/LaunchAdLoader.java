/*
 * Holds coroutine bodies for the launch screen's ad setup, chosen by type. Type 0 initialises
 * Google Mobile Ads with the activity; type 1 and any other value ask AdManager to load ads for
 * the activity's current adPlace and adScene. create copies the type and activity into a fresh
 * instance bound to the given continuation, and invoke builds that instance and runs its body at
 * once. No body suspends, so each one finishes within a single invokeSuspend call.
 */
package app.ui.callbacks;

import app.ads.AdManager;

import com.google.android.gms.ads.MobileAds;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.ui.act.LaunchActivity;

import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the body in invokeSuspend and is copied unchanged by create.
     */
    public final int type;
    public final LaunchActivity activity;

    public LaunchAdLoader(LaunchActivity launchActivity, Continuation continuation, int i) {
        // Arity 2 matches the (CoroutineScope, Continuation) arguments that invoke receives.
        super(2, continuation);
        this.type = i;
        this.activity = launchActivity;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuationObj) {
        // Each case keeps its own type in the copy. Changing it would make the new instance run a
        // different body.
        switch (this.type) {
            case 0:
                return new LaunchAdLoader(this.activity, continuationObj, 0);
            case 1:
                return new LaunchAdLoader(this.activity, continuationObj, 1);
            default:
                return new LaunchAdLoader(this.activity, continuationObj, 2);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch returns Unit.INSTANCE, which is also what each invokeSuspend branch
        // returns.
        switch (this.type) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                Continuation p2Obj = (Continuation) p2;
                LaunchAdLoader loader = (LaunchAdLoader) this.create(coroutineScope, p2Obj);
                Unit unitObj = Unit.INSTANCE;
                loader.invokeSuspend(unitObj);
                return unitObj;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) p1;
                Continuation p2Obj2 = (Continuation) p2;
                LaunchAdLoader loader2 = (LaunchAdLoader) this.create(coroutineScope2, p2Obj2);
                Unit unitObj2 = Unit.INSTANCE;
                loader2.invokeSuspend(unitObj2);
                return unitObj2;
            default:
                CoroutineScope coroutineScope3 = (CoroutineScope) p1;
                Continuation p2Obj3 = (Continuation) p2;
                LaunchAdLoader loader3 = (LaunchAdLoader) this.create(coroutineScope3, p2Obj3);
                Unit unitObj3 = Unit.INSTANCE;
                loader3.invokeSuspend(unitObj3);
                return unitObj3;
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        int type = this.type;
        CoroutineSingletons continuationObj;
        switch (type) {
            case 0:
                continuationObj = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failed Result. With the Unit passed by invoke
                // it does nothing.
                ResultKt.throwOnFailure(p1);
                // Runs on whatever dispatcher the launching scope uses, and MobileAds is given the
                // activity as its context.
                MobileAds.initialize(this.activity);
                return Unit.INSTANCE;
            case 1:
                continuationObj = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(p1);
                LinkedHashMap result = AdManager.adConfigs;
                int i = LaunchActivity.DEFAULT_VALUE;
                // Reads the current values of the activity's adPlace and adScene holders at the
                // moment the body runs, not when the coroutine was created.
                AdManager.loadAds((AdPlace) this.activity.adPlace.getValue(), (AdScene) this.activity.adScene.getValue());
                return Unit.INSTANCE;
            default:
                continuationObj = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(p1);
                LinkedHashMap result2 = AdManager.adConfigs;
                int i2 = LaunchActivity.DEFAULT_VALUE;
                // Same body as type 1, so any type other than 0 loads ads.
                AdManager.loadAds((AdPlace) this.activity.adPlace.getValue(), (AdScene) this.activity.adScene.getValue());
                return Unit.INSTANCE;
        }
    }

}
