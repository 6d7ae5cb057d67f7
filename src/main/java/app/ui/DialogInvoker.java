/*
 * Zero-argument callback for the offline-all screen, with two roles chosen by kind. Kind 0 shows a
 * delete popup whose callback is a new invoker of kind 1. Any other kind launches the fragment's
 * load coroutine on the IO dispatcher, bound to the fragment lifecycle.
 */
package app.ui;

import android.content.Context;

import com.wavemusicplayer.app.R;

import app.flow.FlowUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.click.DeletePopup;
import kotlinx.coroutines.Dispatchers;

public final class DialogInvoker implements Function0 {
    public final int kind;
    public final OfflineAllFragment fragment;

    public DialogInvoker(OfflineAllFragment offlineAllFragment, int resolveMode) {
        this.kind = resolveMode;
        this.fragment = offlineAllFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        OfflineAllFragment fragment = this.fragment;

        switch (i) {
            case 0:
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Passing kind 1 makes the popup's action re-enter this class in its other branch.
                DeletePopup popup = new DeletePopup(requireContext, new DialogInvoker(fragment, 1));
                String string = fragment.getString(R.string.delete_offline_content);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                popup.showDetail(string);
                return popup;
            default:
                // Confirmed: run the fragment's background work in a coroutine
                FlowUtilsKt.bindToFragmentLifecycle(fragment, Dispatchers.getIO(), new OfflineAllLoadCoroutine(fragment, null));
                return Unit.INSTANCE;
        }
    }
}
