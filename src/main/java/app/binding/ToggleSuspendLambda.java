/*
 * Coroutine body with three variants, fixed by the constructor used, each applying one boolean.
 * Variant 0 sets an ImageView's selected state. Variant 1 passes a Context,
 * RescheduleReceiver.class and the flag to x5.d_2.a. Variant 2 stores the flag under si.z_2.c in
 * the owner's f store. create copies the variant's state into a new instance, and for variants 1
 * and 2 also takes the value or target from its first argument. invoke then runs invokeSuspend
 * once with Unit and returns Unit.
 */
package app.binding;

import android.content.Context;
import android.widget.ImageView;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import aj.c_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import q4.y_2;

public final class ToggleSuspendLambda extends SuspendLambda implements Function2 {
    public final int variant;
    /**
     * Holds the ImageView, Context or c_2 owner, depending on the variant; for variant 2 it stays
     * null until create sets it.
     */
    public Object target;
    /**
     * For variant 1 the constructor leaves this false, and only create fills it from the incoming
     * Boolean.
     */
    public boolean value;

    public ToggleSuspendLambda(Context context, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.target = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ToggleSuspendLambda((ImageView) this.target, this.value, continuation);
            case 1:
                ToggleSuspendLambda toggleSuspendLambda = new ToggleSuspendLambda((Context) this.target, continuation);
                // A null argument fails here on unboxing.
                toggleSuspendLambda.value = (Boolean) obj;
                return toggleSuspendLambda;
            default:
                // The copy keeps this instance's flag and takes its target from the argument.
                ToggleSuspendLambda toggleSuspendLambda2 = new ToggleSuspendLambda(this.value, continuation);
                toggleSuspendLambda2.target = obj;
                return toggleSuspendLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ToggleSuspendLambda toggleSuspendLambda = (ToggleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                toggleSuspendLambda.invokeSuspend(unit);
                return unit;
            case 1:
                Boolean selected = (Boolean) obj;
                // The result is discarded; the call still throws on a null argument before create
                // runs.
                selected.booleanValue();
                ToggleSuspendLambda toggleSuspendLambda2 = (ToggleSuspendLambda) create(selected, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                toggleSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            default:
                // An argument of another type fails this cast before any work is done.
                ToggleSuspendLambda toggleSuspendLambda3 = (ToggleSuspendLambda) create((c_2) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                toggleSuspendLambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                y_2.E(obj);
                ((ImageView) this.target).setSelected(this.value);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                y_2.E(obj);
                boolean enabled = this.value;
                x5.d_2.a((Context) this.target, RescheduleReceiver.class, enabled);
                return unit;
            default:
                c_2 owner = (c_2) this.target;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                y_2.E(obj);
                lj.h_2 store = owner.f;
                lj.a key = si.z_2.c;
                boolean flag = this.value;
                // The flag is copied to a local first, so the lambda captures the value as it is
                // at this point.
                store.a(key, () -> Boolean.valueOf(flag));
                return unit;
        }
    }

    /**
     * Variant 0 fixes both the view and the selected state at construction.
     */
    public ToggleSuspendLambda(ImageView imageView, boolean selected, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.target = imageView;
        this.value = selected;
    }

    /**
     * Variant 2 sets only the flag; its target arrives later through create.
     */
    public ToggleSuspendLambda(boolean flag, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.value = flag;
    }
}
