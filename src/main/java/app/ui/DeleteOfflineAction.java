/*
 * Implements the two steps of clearing offline downloads as one Kotlin Function0, and the kind
 * picks the step. Kind 0 shows a DeletePopup that asks to confirm the deletion. It creates a
 * kind-1 instance on the spot and gives it to that popup as its action. Kind 1 starts the clearing
 * coroutine, bound to the fragment's lifecycle.
 */
package app.ui;

import android.content.Context;

import app.click.DeletePopup;
import app.flow.FlowUtilsKt;
import com.wavemusicplayer.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class DeleteOfflineAction implements Function0 {
    public final int kind;

    public final OfflineDownloadFragment fragment;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                final OfflineDownloadFragment offlineDownloadFragment = fragment;
                Context context = offlineDownloadFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // This is the same fragment with kind 1, used as the popup's callback, so clearing
                // runs only when this instance is invoked.
                final DeleteOfflineAction deleteOfflineAction = new DeleteOfflineAction(offlineDownloadFragment, 1);
                DeletePopup deletePopup = new DeletePopup(context, deleteOfflineAction);
                String string = offlineDownloadFragment.getString(R.string.delete_offline_content);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                deletePopup.showDetail(string);
                return deletePopup;
            default:
                OfflineDownloadFragment offlineDownloadFragment1 = fragment;
                // Any kind other than 0 lands here, and the clearing work is launched on the main
                // dispatcher.
                FlowUtilsKt.bindToFragmentLifecycle(offlineDownloadFragment1, Dispatchers.getMain(), new OfflineDownloadClearCoroutine(offlineDownloadFragment1, null));
                return Unit.INSTANCE;
        }
    }

    public DeleteOfflineAction(OfflineDownloadFragment offlineDownloadFragment, int id) {
        kind = id;
        fragment = offlineDownloadFragment;
    }
}
