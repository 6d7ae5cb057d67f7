/*
 * Supplies the delete flow for the local list screen in two steps, selected by kind. Kind 0 builds
 * and returns a DeletePopup with a detail message and gives it a kind 1 instance as its confirm
 * action. Kind 1 launches the deletion coroutine on the IO dispatcher and returns Unit.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.click.DeletePopup;
import kotlinx.coroutines.Dispatchers;
import app.flow.FlowUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.wavemusicplayer.app.R;

public final class DeleteDialogProvider implements Function0 {
    public final LocalListFragment fragment;
    public final int kind;

    public DeleteDialogProvider(LocalListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // app.function.Producer
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The popup holds the kind 1 instance, so the deletion work only starts from the
                // popup's own callback.
                DeletePopup deletePopup = new DeletePopup(requireContext, new DeleteDialogProvider(this.fragment, 1));
                String string = this.fragment.getString(R.string.delete_offline_content);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                deletePopup.showDetail(string);
                return deletePopup;
            default:
                FlowUtilsKt.launch(this.fragment, Dispatchers.getIO(), new unnamed.CoroutineTask(this.fragment, null, 16), 1);
                return Unit.INSTANCE;
        }
    }
}
