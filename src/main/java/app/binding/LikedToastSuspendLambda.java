/*
 * Shows a short toast after a song is added to or removed from the liked list, run as a Kotlin
 * coroutine body. invoke builds a fresh copy through create and runs invokeSuspend once with Unit.
 * invokeSuspend picks the message from the removed flag and shows it against the application
 * context.
 */
package app.binding;

import android.widget.Toast;

import app.click.NotificationPermissionHelper;
import app.polling.AppState;
import com.wavemusicplayer.app.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LikedToastSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean removed;

    public LikedToastSuspendLambda(boolean removed, Continuation continuation) {
        super(2, continuation);
        this.removed = removed;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LikedToastSuspendLambda(removed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LikedToastSuspendLambda likedToastSuspendLambda = (LikedToastSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so its result is discarded and invoke always returns
        // Unit.
        likedToastSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed result, before any toast
        // is built.
        ResultKt.throwOnFailure(obj);
        // Only the adding path calls requestNotificationPermissionSilently(1), and it does so
        // before the added_to_liked text is loaded; removal goes straight to removed_from_liked.
        if (removed) {
            string = com.tradplus.ads.base.network.a.l(R.string.removed_from_liked, "getString(...)");
        } else {
            NotificationPermissionHelper.requestNotificationPermissionSilently(1);
            string = AppState.requireApplication().getString(R.string.added_to_liked);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        }

        Toast.makeText(AppState.requireApplication(), string, Toast.LENGTH_SHORT).show();

        return Unit.INSTANCE;
    }
}
