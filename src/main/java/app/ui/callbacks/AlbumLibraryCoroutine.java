/*
 * Shows a toast on the album detail screen once a library change has finished. Mode 0 reports a
 * removal. Any other mode reports a save and then calls the notification permission helper with 2.
 * create builds a fresh instance for each run, keeping the activity and collapsing the mode to 0
 * or 1. invoke creates that instance and runs its invokeSuspend at once with Unit, and
 * invokeSuspend finishes without suspending.
 */
package app.ui.callbacks;

import android.widget.Toast;

import app.click.NotificationPermissionHelper;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.wavemusicplayer.app.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AlbumLibraryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the message: 0 means removed, and every other value means saved.
     */
    public final int mode;
    public final AlbumDetailActivity activity;

    public AlbumLibraryCoroutine(AlbumDetailActivity albumDetailActivity, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.activity = albumDetailActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any non-zero mode becomes 1 in the copy; this changes nothing, because invokeSuspend
        // treats all non-zero modes alike.
        switch (this.mode) {
            case 0:
                return new AlbumLibraryCoroutine(this.activity, continuation, 0);
            default:
                return new AlbumLibraryCoroutine(this.activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                ((AlbumLibraryCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            default:
                ((AlbumLibraryCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        AlbumDetailActivity albumDetailActivity = this.activity;
        switch (mode) {
            case 0:
                // Throws the stored exception if the resume value is a failure result, so no toast
                // is shown after a failed step.
                ResultKt.throwOnFailure(obj);
                Toast.makeText(albumDetailActivity, albumDetailActivity.getString(R.string.removed_from_library), 0).show();
                break;
            default:
                ResultKt.throwOnFailure(obj);
                Toast.makeText(albumDetailActivity, albumDetailActivity.getString(R.string.saved_to_library), 0).show();
                // This runs only on the save path and only after the toast has been queued.
                NotificationPermissionHelper.requestNotificationPermissionSilently(2);
                break;
        }
        return unit;
    }
}
